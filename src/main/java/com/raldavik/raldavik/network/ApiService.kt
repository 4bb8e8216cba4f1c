package com.raldavik.raldavik.network

import com.raldavik.raldavik.data.bean.request.AddCartOrderRequest
import com.raldavik.raldavik.data.bean.request.AddCartRequest
import com.raldavik.raldavik.data.bean.request.AddManyCartRequest
import com.raldavik.raldavik.data.bean.request.AddProductOrderRequest
import com.raldavik.raldavik.data.bean.request.AddressRequest
import com.raldavik.raldavik.data.bean.request.BankDepositRequest
import com.raldavik.raldavik.data.bean.request.BindEmailPasswordRequest
import com.raldavik.raldavik.data.bean.request.BindFacebookRequest
import com.raldavik.raldavik.data.bean.request.BindPhonePasswordByCodeRequest
import com.raldavik.raldavik.data.bean.request.BindPhonePasswordRequest
import com.raldavik.raldavik.data.bean.request.BindPushRequest
import com.raldavik.raldavik.data.bean.request.BindWechatRequest
import com.raldavik.raldavik.data.bean.request.CaptchaRequest
import com.raldavik.raldavik.data.bean.request.CartsQuantityRequest
import com.raldavik.raldavik.data.bean.request.CartsSelectRequest
import com.raldavik.raldavik.data.bean.request.ChangePasswordRequest
import com.raldavik.raldavik.data.bean.request.CheckEmailCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.CheckEmailCodeRequest
import com.raldavik.raldavik.data.bean.request.CheckPhoneCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.CheckSmsCodeRequest
import com.raldavik.raldavik.data.bean.request.CheckUpgradeRequest
import com.raldavik.raldavik.data.bean.request.CollectRequest
import com.raldavik.raldavik.data.bean.request.CommentRequest
import com.raldavik.raldavik.data.bean.request.DeleteCartsRequest
import com.raldavik.raldavik.data.bean.request.DeleteCreditCardRequest
import com.raldavik.raldavik.data.bean.request.EmailLinkForRegisterRequest
import com.raldavik.raldavik.data.bean.request.FastPaymentRequest
import com.raldavik.raldavik.data.bean.request.GooglePayRequest
import com.raldavik.raldavik.data.bean.request.LocaleLanguageRequest
import com.raldavik.raldavik.data.bean.request.LoginByEmailRequest
import com.raldavik.raldavik.data.bean.request.LoginRequestByPhoneCode
import com.raldavik.raldavik.data.bean.request.LoginRequestByPhonePassword
import com.raldavik.raldavik.data.bean.request.OrderCheckOutRequest
import com.raldavik.raldavik.data.bean.request.OrderPayRequest
import com.raldavik.raldavik.data.bean.request.ProductCouponRequest
import com.raldavik.raldavik.data.bean.request.RedeemRequest
import com.raldavik.raldavik.data.bean.request.RegisterPhonePasswordRequest
import com.raldavik.raldavik.data.bean.request.ResetEmailLinkRequest
import com.raldavik.raldavik.data.bean.request.ResetLinkByEmailRequest
import com.raldavik.raldavik.data.bean.request.SendEmailCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.SendEmailCodeRequest
import com.raldavik.raldavik.data.bean.request.SendPhoneCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.SendSmsCodeRequest
import com.raldavik.raldavik.data.bean.request.SetPasswordRequest
import com.raldavik.raldavik.data.bean.request.SubmitFormRequest
import com.raldavik.raldavik.data.bean.request.ThirdCouponCodeRequest
import com.raldavik.raldavik.data.bean.request.ThreeDomainSecurePayRequest
import com.raldavik.raldavik.data.bean.request.UpdateSpecificationRequest
import com.raldavik.raldavik.data.bean.request.UserInfoRequest
import com.raldavik.raldavik.data.bean.request.VerificationPasswordRequest
import com.raldavik.raldavik.data.bean.response.AccountSecurity
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.data.bean.response.ActivitiesCategory
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.AddressList
import com.raldavik.raldavik.data.bean.response.AddressResponse
import com.raldavik.raldavik.data.bean.response.BankDeposit
import com.raldavik.raldavik.data.bean.response.BaseFitUp
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.BlogVideoDetail
import com.raldavik.raldavik.data.bean.response.BlogVideoRelation
import com.raldavik.raldavik.data.bean.response.BlogVideoTopic
import com.raldavik.raldavik.data.bean.response.Cart
import com.raldavik.raldavik.data.bean.response.CartCount
import com.raldavik.raldavik.data.bean.response.CheckUpgrade
import com.raldavik.raldavik.data.bean.response.Comment
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.CouponCodeInfo
import com.raldavik.raldavik.data.bean.response.CreditCard
import com.raldavik.raldavik.data.bean.response.CreditCardPay
import com.raldavik.raldavik.data.bean.response.CustomDetail
import com.raldavik.raldavik.data.bean.response.DeliveryDateInfo
import com.raldavik.raldavik.data.bean.response.DeliveryMethod
import com.raldavik.raldavik.data.bean.response.DeliveryMethods
import com.raldavik.raldavik.data.bean.response.EmailLink
import com.raldavik.raldavik.data.bean.response.Express
import com.raldavik.raldavik.data.bean.response.FirstCategory
import com.raldavik.raldavik.data.bean.response.FormDetail
import com.raldavik.raldavik.data.bean.response.GooglePaySuccess
import com.raldavik.raldavik.data.bean.response.GooglePayUUID
import com.raldavik.raldavik.data.bean.response.Legal
import com.raldavik.raldavik.data.bean.response.LegalDetail
import com.raldavik.raldavik.data.bean.response.LoginRelation
import com.raldavik.raldavik.data.bean.response.MemberCentre
import com.raldavik.raldavik.data.bean.response.MemberDetail
import com.raldavik.raldavik.data.bean.response.MyCouponCount
import com.raldavik.raldavik.data.bean.response.OrderCount
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.data.bean.response.OrderList
import com.raldavik.raldavik.data.bean.response.OrderPreparation
import com.raldavik.raldavik.data.bean.response.OrderRefundDetail
import com.raldavik.raldavik.data.bean.response.OssCertificate
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.PaidOrderStatus
import com.raldavik.raldavik.data.bean.response.PayInfo
import com.raldavik.raldavik.data.bean.response.Payment
import com.raldavik.raldavik.data.bean.response.PersonalPoints
import com.raldavik.raldavik.data.bean.response.PickUpAddress
import com.raldavik.raldavik.data.bean.response.PickUpInfo
import com.raldavik.raldavik.data.bean.response.Pickup
import com.raldavik.raldavik.data.bean.response.PlacesData
import com.raldavik.raldavik.data.bean.response.PlacesDetail
import com.raldavik.raldavik.data.bean.response.PointRecord
import com.raldavik.raldavik.data.bean.response.PointsRule
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.data.bean.response.ProductDetailDiscount
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.SearchProduct
import com.raldavik.raldavik.data.bean.response.SearchTab
import com.raldavik.raldavik.data.bean.response.SearchVideo
import com.raldavik.raldavik.data.bean.response.ShippingMethodRules
import com.raldavik.raldavik.data.bean.response.ShopCoreData
import com.raldavik.raldavik.data.bean.response.StripeInfo
import com.raldavik.raldavik.data.bean.response.StripeSurcharge
import com.raldavik.raldavik.data.bean.response.TrackDetail
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.data.bean.response.UserCenterInfo
import com.raldavik.raldavik.data.bean.response.VerificationAndUser
import com.raldavik.raldavik.data.bean.response.VideoDetail
import com.raldavik.raldavik.data.bean.response.Voucher
import com.raldavik.raldavik.data.bean.response.VoucherCount
import com.raldavik.raldavik.data.bean.response.VoucherDetail

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Completable
import io.reactivex.Observable

interface ApiService {

    //发送注册邮件链接
    @POST("app/v1.0/auth/email/link/send_register_link")
    fun sendRegisterEmailLink(@Body emailLinkRequest: EmailLinkForRegisterRequest): Observable<ResponseWrapper<EmailLink>>

    /**
     * Sends the reset-password link to the address in ResetLinkByEmailRequest and returns the same
     * EmailLink payload as the register link. A repeat send goes through resendResetPasswordLink,
     * which takes ResetEmailLinkRequest instead, so the two request types must each stay in line
     * with their own endpoint.
     */
    @POST("app/v1.0/auth/email/link/send_reset_pwd_link")
    fun sendResetPasswordEmailLink(@Body emailLinkRequest: ResetLinkByEmailRequest): Observable<ResponseWrapper<EmailLink>>

    //重发注册确认邮件
    @POST("app/v1.0/auth/email/link/resend_register_link")
    fun resendRegisterLink(@Body resetEmailLinkRequest: ResetEmailLinkRequest): Observable<ResponseWrapper<EmailLink>>

    //重发重置密码邮件链接
    @POST("app/v1.0/auth/email/link/resend_reset_pwd_link")
    fun resendResetPasswordLink(@Body resetEmailLinkRequest: ResetEmailLinkRequest): Observable<ResponseWrapper<EmailLink>>


    //获取linkedin,Facebook,wechat,apple配置
    @GET("app/v1.0/shop/login_relation")
    fun listLoginRelations(): Observable<ResponseWrapper<List<LoginRelation>>>

    //绑定邮箱
    @POST("app/v1.0/account/email/bind")
    fun bindEmail(@Body checkEmailCodeForBindRequest: CheckEmailCodeForBindRequest): Observable<ResponseWrapper<Any>>

    //解绑邮箱
    @POST("app/v1.0/account/email/unbind")
    fun unbindEmail(): Observable<ResponseWrapper<Any>>

    //Facebook绑定
    @POST("app/v1.0/account/facebook/bind")
    fun bindFacebook(@Body bindFacebookRequest: BindFacebookRequest): Observable<ResponseWrapper<Any>>

    //Facebook解绑
    @POST("app/v1.0/account/facebook/unbind")
    fun unbindFacebook(): Observable<ResponseWrapper<Any>>

    //Apple解绑
    @POST("app/v1.0/apple/unbind")
    fun unbindApple(): Observable<ResponseWrapper<Any>>

    //注册Email
    @POST("app/v1.0/auth/email/register")
    fun registerByEmail(@Body bindEmailPasswordRequest: BindEmailPasswordRequest): Observable<ResponseWrapper<User>>

    //昵称、头像编辑
    @POST("app/v1.0/user-center/info")
    fun updateUserInfo(@Body userInfoRequest: UserInfoRequest): Observable<ResponseWrapper<Any>>

    /*账户安全开始*/
    //获取账户安全信息
    @GET("app/v1.0/account/profile")
    fun getAccountProfile(): Observable<ResponseWrapper<AccountSecurity>>

    //获取账户验证信息
    @GET("app/v1.0/account/verification")
    fun getAccountVerification(): Observable<ResponseWrapper<VerificationAndUser>>

    //绑定手机号
    @POST("app/v1.0/account/phone/bind")
    fun bindPhone(@Body checkPhoneCodeForBindRequest: CheckPhoneCodeForBindRequest): Observable<ResponseWrapper<Any>>

    //解绑手机号
    @POST("app/v1.0/account/phone/unbind")
    fun unbindPhone(): Observable<ResponseWrapper<Any>>

    //设置密码
    @POST("app/v1.0/account/set_password")
    fun setPassword(@Body setPasswordRequest: SetPasswordRequest): Observable<ResponseWrapper<Any>>

    //更改密码
    @POST("app/v1.0/account/change_password")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Observable<ResponseWrapper<Any>>


    //注销
    @POST("app/v1.0/account/cancellation")
    fun cancelAccount(): Observable<ResponseWrapper<Any>>

    /*账户安全结束*/


    //指定App删除bind和device_token
    @POST("app/v1.0/push-message/app/unbind")
    fun unbindPush(@Body bindPushRequest: BindPushRequest): Observable<ResponseWrapper<Any>>

    //解绑微信
    @POST("app/v1.0/wechat/unbind")
    fun unbindWechat(): Observable<ResponseWrapper<Any>>

    //注册push
    @POST("app/v1.0/push-message/app/register")
    fun registerPush(@Body bindPushRequest: BindPushRequest): Completable

    //绑定push
    @POST("app/v1.0/push-message/app/bind")
    fun bindPush(@Body bindPushRequest: BindPushRequest): Completable

    //检查版本更新
    @POST("app/v1.0/core/upgrade/android")
    fun checkUpgrade(@Body checkUpgradeRequest: CheckUpgradeRequest): Observable<ResponseWrapper<CheckUpgrade>>

    //访问量统计
    @POST("app/v1.0/dashboard/pv")
    fun reportPageView(): Completable

    /*表单模块开始*/
    //获取表单内容（注册表单、信息收集表单）
    @GET("app/v1.0/form/code/{code}")
    fun fetchAccountInfoForm(@Path("code") formCode: String = "customer.channel.register"): Observable<ResponseWrapper<FormDetail>>

    //提交表单
    @POST("app/v1.0/form/data")
    fun submitForm(@Body submitFormRequest: SubmitFormRequest, @Header("Authorization") token: String): Observable<ResponseWrapper<Any>>


    /*表单模块结束*/

    /*第三方登录开始*/
    @POST("app/v1.0/auth/wechat/login")
    fun loginByWechat(@Body bindWechatRequest: BindWechatRequest): Observable<ResponseWrapper<User>>

    //绑定微信
    @POST("app/v1.0/wechat/bind")
    fun bindWechat(@Body wechatBindRequest: BindWechatRequest): Observable<ResponseWrapper<Any>>

    /*邮箱模块开始*/
    //获取重置密码邮箱验证码
    @GET("app/v1.0/auth/email/reset-password-code")
    fun getEmailResetCode(@Query("email") email: String): Observable<ResponseWrapper<Any>>

    //调用重置邮箱密码接口
    @POST("app/v1.0/auth/email/reset-password")
    fun resetEmailPassword(@Body bindEmailPasswordRequest: BindEmailPasswordRequest): Observable<ResponseWrapper<Any>>


    //获取注册邮箱验证码
    @GET("app/v1.0/auth/email/register-code")
    fun getRegisterEmailCode(@Query("email") email: String): Observable<ResponseWrapper<Any>>

    /*邮箱模块结束*/


    //获取验证码
    @POST("app/v1.0/common/phone/send_code")
    fun sendSmsCode(@Body sendSmsCodeRequest: SendSmsCodeRequest): Observable<ResponseWrapper<Any>>

    //获取邮箱验证码-绑定邮箱(需要当前登录用户)
    @POST("app/v1.0/account/email/send_code/bind")
    fun sendBindEmailCode(@Body sendEmailCodeForBindRequest: SendEmailCodeForBindRequest): Observable<ResponseWrapper<Any>>

    //获取邮箱验证码
    @POST("app/v1.0/common/email/send_code")
    fun sendEmailCode(@Body sendEmailCodeForBindRequest: SendEmailCodeRequest): Observable<ResponseWrapper<Any>>

    //获取手机验证码(需要当前登录用户)
    @POST("app/v1.0/account/phone/send_code/bind")
    fun sendBindPhoneCode(@Body sendPhoneCodeForBindRequest: SendPhoneCodeForBindRequest): Observable<ResponseWrapper<Any>>

    //验证验证码
    @POST("app/v1.0/common/email/check_code")
    fun checkEmailCode(@Body checkEmailCodeRequest: CheckEmailCodeRequest): Observable<ResponseWrapper<Any>>

    //验证验证码
    @POST("app/v1.0/common/phone/check_code")
    fun checkPhoneCode(@Body checkSmsCodeRequest: CheckSmsCodeRequest): Observable<ResponseWrapper<Any>>

    //发送登录短信
    @POST("app/v1.0/auth/send-login-msg")
    fun sendLoginMessage(@Body captchaRequest: CaptchaRequest): Completable

    //手机号密码登录
    @POST("app/v1.0/auth/mobile/login")
    fun loginByPhonePassword(@Body loginRequest: LoginRequestByPhonePassword): Observable<ResponseWrapper<User>>

    //手机号验证码登录
    @POST("app/v1.0/auth/mobile-login")
    fun loginByPhoneCode(@Body loginRequest: LoginRequestByPhoneCode): Observable<ResponseWrapper<User>>

    /**
     * Registers with phone and password and returns a User, like the login calls. By contrast,
     * registerByPhoneCode, which uses a code, returns an untyped payload, so only this path gives
     * the caller a User right away.
     */
    @POST("app/v1.0/auth/mobile/register")
    fun registerByPhone(@Body loginRequest: RegisterPhonePasswordRequest): Observable<ResponseWrapper<User>>

    //手机号重置密码
    @POST("app/v1.0/auth/mobile/reset-password")
    fun resetPhonePassword(@Body resetPhonePasswordRequest: BindPhonePasswordRequest): Observable<ResponseWrapper<Any>>

    //手机号验证码注册
    @POST("app/v1.0/auth/mobile/sms-register")
    fun registerByPhoneCode(@Body resetPhonePasswordRequest: BindPhonePasswordByCodeRequest): Observable<ResponseWrapper<Any>>

    //手机号验证码重置密码
    @POST("app/v1.0/auth/mobile/sms-forget")
    fun resetPhonePasswordByCode(@Body restPhonePasswordByCodeRequest: BindPhonePasswordByCodeRequest): Observable<ResponseWrapper<Any>>


    //第三方登录
    @POST("app/v1.0/auth/facebook/login")
    fun loginByFacebook(@Body bindWechatRequest: BindFacebookRequest): Observable<ResponseWrapper<User>>

    //邮箱密码登录
    @POST("app/v1.0/auth/email/login")
    fun loginByEmail(@Body loginByEmailRequest: LoginByEmailRequest): Observable<ResponseWrapper<User>>

    /**
     * This is a fixed literal path, kept apart from getVoucherDetail's "voucher/{id}" template,
     * which only takes an Int id. It returns VoucherCount without any status or pattern filter,
     * unlike listVouchers, which needs status, skip, num and pattern.
     */
    @GET("app/v1.0/voucher/count")
    fun getVoucherCount(): Observable<ResponseWrapper<VoucherCount>>


    //获取文章列表
    @GET("app/v1.0/podcast")
    fun listPodcasts(@Query("topic_id") topic_id: Int?,
                     @Query("num") num: Int,
                     @Query("skip") skip: Int): Observable<ResponseWrapper<PaginationData<BlogVideo>>>

    //获取收藏的文章
    @GET("app/v1.0/podcast/collect/list")
    fun listCollectedPodcasts(
            @Query("skip") skip: Int,
            @Query("num") num: Int): Observable<ResponseWrapper<PaginationData<BlogVideo>>>

    //获取喜欢的文章
    @GET("app/v1.0/podcast/like/list")
    fun listPodcastLikes(
            @Query("skip") skip: Int,
            @Query("num") num: Int): Observable<ResponseWrapper<PaginationData<BlogVideo>>>

    //喜欢文章接口
    @POST("app/v1.0/podcast/like/{id}")
    fun likePodcast(@Path("id") id: Int): Completable


    //文章主题
    @GET("app/v1.0/podcast/topic/list")
    fun listPodcastTopics(): Observable<ResponseWrapper<List<BlogVideoTopic>>>


    //文章-产品关联列表
    @GET("app/v1.0/podcast/relation/list/{id}")
    fun listPodcastRelations(
            @Path("id") id: Int): Observable<ResponseWrapper<List<BlogVideoRelation>>>

    //获取文章详情
    @GET("app/v1.0/podcast/{podcast_id}")
    fun getPodcastDetail(
            @Path("podcast_id") id: Int,
            @Query("topic_id") topicId: Int?,
            @Query("num")
            num: Int): Observable<ResponseWrapper<BlogVideoDetail>>


    //获取是否喜欢
    @GET("app/v1.0/podcast/like/{podcast_id}")
    fun getPodcastLikeStatus(@Path("podcast_id") podcastId: Int, @Query("num") num: Int): Observable<ResponseWrapper<BlogVideoDetail>>

    //获取文章收藏
    @GET("app/v1.0/podcast/collects/{podcast_id}")
    fun getPodcastCollectStatus(@Path("podcast_id") podcastId: Int, @Query("num") num: Int): Observable<ResponseWrapper<BlogVideoDetail>>

    //收藏
    @POST("app/v1.0/podcast/collect/{id}")
    fun collectPodcast(@Path("id") podcastId: Int): Completable

    //发表评论
    @POST("app/v1.0/podcast/comment/{id}")
    fun commentPodcast(@Path("id") podcastId: Int, @Body commentRequest: CommentRequest): Observable<ResponseWrapper<Comment>>

    //分享
    @POST("app/v1.0/podcast/share/{podcast_id}")
    fun sharePodcast(@Path("podcast_id") podcastId: Int): Completable

    //文章-产品推荐
    @GET("app/v1.0/podcast/appoint")
    fun listAppointedPodcasts(
            @Query("podcast_ids[]")
            podcastIds: List<Int>,
            @Query("topic_id")
            topicId: Int?): Observable<ResponseWrapper<List<BlogVideo>>>

    /**
     * Unlike getPodcastDetail, this sends the podcast id as the podcast_id query parameter instead
     * of a path segment, and adds block_id. Both ids are plain Int values and are always sent.
     * topic_id is left out when null, and num is always sent, e.g. podcast_id=12, block_id=4,
     * num=5 with no topic_id. The response type is the same BlogVideoDetail, so callers can handle
     * both detail calls the same way.
     */
    @GET("app/v1.0/podcast/details")
    fun getPodcastDetailsWithBlock(
            @Query("podcast_id")
            podcastId: Int,
            @Query("block_id")
            blockId: Int,
            @Query("topic_id")
            topicId: Int?,
            @Query("num")
            num: Int): Observable<ResponseWrapper<BlogVideoDetail>>

    //删除
    @POST("app/v1.0/podcast/comment/destroy/{id}")
    fun destroyPodcastComment(@Path("id") commentId: Int): Observable<ResponseWrapper<Any>>


    //获取文章评论列表
    @GET("app/v1.0/podcast/comment/{id}/list")
    fun listPodcastComments(
            @Path("id") podcastId: Int,
            @Query("num") num: Int,
            @Query("skip") skip: Int): Observable<ResponseWrapper<PaginationData<Comment>>>

    // 获取个人中心信息
    @GET("app/v1.0/user-center/info")
    fun getUserCenterInfo(): Observable<ResponseWrapper<UserCenterInfo>>

    // 获取Membership类别
    @GET("app/v1.0/member/membership")
    fun listMemberships(): Observable<ResponseWrapper<List<MemberCentre>>>

    //获取 voucher 详情
    @GET("app/v1.0/voucher/{id}")
    fun getVoucherDetail(
            @Path("id") voucherId: Int): Observable<ResponseWrapper<VoucherDetail>>

    //获取 Membership 详情
    @GET("app/v1.0/member/membership/{id}")
    fun getMembershipDetail(
            @Path("id") membershipId: String): Observable<ResponseWrapper<MemberDetail>>

    //获取 地址列表
    @GET("app/v1.0/address")
    fun listAddresses(): Observable<ResponseWrapper<AddressList>>

    //获取地址
    @GET("app/v1.0/address/{address_id}")
    fun getAddress(@Path("address_id") addressId: String): Observable<ResponseWrapper<AddressResponse>>

    //删除地址
    @HTTP(method = "DELETE", path = "app/v1.0/address/{address_id}")
    fun deleteAddress(@Path("address_id") addressId: String): Observable<ResponseWrapper<Any>>

    //编辑地址
    @PUT("app/v1.0/address/{address_id}")
    fun updateAddress(@Path("address_id") addressId: String, @Body addressRequest: AddressRequest): Observable<ResponseWrapper<Any>>

    //添加地址
    @POST("app/v1.0/address")
    fun addAddress(@Body addressRequest: AddressRequest): Observable<ResponseWrapper<Any>>

    //获取排序下拉选项
    @GET("app/v1.0/activity/sort-dropdown")
    fun listActivitySortOptions(): Observable<ResponseWrapper<List<TypeValue>>>

    //获取活动分类
    @GET("app/v1.0/activity/category")
    fun listActivityCategories(): Observable<ResponseWrapper<List<ActivitiesCategory>>>

    //获取 活动 列表
    @GET("app/v1.0/activity")
    fun fetchActivitiesList(@Query("order_by") orderBy: String,
                            @Query("skip") skip: Int,
                            @Query("num") num: Int,
                            @Query("is_recommend") isRecommend: Int? = null,
                            @Query("category_id") categoryId: Int? = null,
                            @Query("starts_at") startsAt: String? = null,
                            @Query("ends_at") endsAt: String? = null,
                            @Query("activity_at") activityAt: String? = null,
                            @Query("sort") sort: String = "desc"): Observable<ResponseWrapper<PaginationData<Activities>>>

    //获取喜欢的活动
    @GET("app/v1.0/activity/like")
    fun listLikedActivities(
            @Query("skip") skip: Int,
            @Query("num") num: Int): Observable<ResponseWrapper<PaginationData<Activities>>>

    //喜欢 活动
    @POST("app/v1.0/activity/like/{activity_id}")
    fun likeActivity(@Path("activity_id") activityId: Int): Completable

    //获取配送地址
    @GET("app/v1.1/shipping/address")
    fun listShippingAddresses(): Observable<ResponseWrapper<List<Pickup>>>

    //获取 政策（详情）
    @GET("app/v1.0/shop/policy/{policy_code}")
    fun getPolicyDetail(
            @Path("policy_code") policyCode: String): Observable<ResponseWrapper<LegalDetail>>

    //获取 政策（列表）
    @GET("app/v1.0/shop/policies")
    fun listLegalPolicies(): Observable<ResponseWrapper<List<Legal>>>

    //获取 Points 信息
    @GET("app/v1.0/member/points")
    fun listPointRecords(
            @Query("skip") skip: Int,
            @Query("num") num: Int): Observable<ResponseWrapper<PaginationData<PointRecord>>>

    //获取 Points 信息（个人）
    @GET("app/v1.0/member/points/info")
    fun getPersonalPoints(): Observable<ResponseWrapper<PersonalPoints>>

    //获取 积点获得细则（列表）
    @GET("app/v1.0/member/points/rule")
    fun listPointsRules(): Observable<ResponseWrapper<List<PointsRule>>>

    //获取 选择项
    @GET("app/v1.0/apps/like-tab")
    fun listLikeTabs(): Observable<ResponseWrapper<List<TypeValue>>>

    //获取 选择项
    @GET("app/v1.0/apps/collect-tab")
    fun listCollectTabs(): Observable<ResponseWrapper<List<TypeValue>>>

    ///验证密码
    @POST("app/v1.0/auth/password/check-password")
    fun verifyPassword(@Body verificationPasswordRequest: VerificationPasswordRequest): Observable<ResponseWrapper<Any>>


    //获取 vouchers 列表
    @GET("app/v1.0/voucher")
    fun listVouchers(
            @Query("status") status: String,
            @Query("skip") skip: Int,
            @Query("num") num: Int,
            @Query("pattern") pattern: String): Observable<ResponseWrapper<PaginationData<Voucher>>>

    /**
     * Shares the "app/v1.0/voucher" endpoint with listVouchers but is meant to look up specific
     * vouchers by id, so it fills in status "used" and num 99 unless the caller passes other
     * values. Retrofit writes one ids[] pair per list element, so ids [3, 7] give ids[]=3,
     * ids[]=7, status=used and num=99. An empty list adds no ids[] parameter at all, which leaves
     * only the status and num filters. No skip is sent, so a caller that needs more than one page
     * has to use listVouchers, which takes skip.
     */
    @GET("app/v1.0/voucher")
    fun fetchRedeemedVoucherList(@Query("ids[]") ids: List<Int>,
                                 @Query("status") status: String = "used",
                                 @Query("num") num: Int = 99): Observable<ResponseWrapper<PaginationData<Voucher>>>

    //获取 优惠券个数统计
    @GET("app/v1.0/discount/coupon/count")
    fun getMyCouponCount(): Observable<ResponseWrapper<MyCouponCount>>

    //获取 优惠券列表
    @GET("app/v1.0/discount/coupon")
    fun listCoupons(
            @Query("status") orderType: String,
            @Query("skip") skip: Int,
            @Query("num") num: Int): Observable<ResponseWrapper<PaginationData<Coupon>>>

    //优惠券-通过商品id查询可使用的优惠券
    @POST("app/v1.0/discount/product/coupon")
    fun getProductCoupons(@Body productCouponRequest: ProductCouponRequest): Observable<ResponseWrapper<List<Coupon>>>

    //voucher-兑换
    @POST("app/v1.0/voucher/batch-redeem")
    fun redeemVouchers(@Body redeemRequest: RedeemRequest): Observable<ResponseWrapper<Any>>

    //删除我的优惠券
    @POST("app/v1.0/discount/coupon/{discount_id}")
    fun deleteDiscountCoupon(@Path("discount_id") discountId: String): Observable<ResponseWrapper<Any>>

    //获取 立即订购 预渲染数据
    @POST("app/v1.0/order/order/preparation")
    fun prepareOrderCheckout(@Body checkOutRequest: OrderCheckOutRequest): Observable<ResponseWrapper<OrderPreparation>>

    //获取 加入购物车 预渲染数据
    @GET("app/v1.0/cart/preview")
    fun previewCart(
            @Query("cart_ids[]") cartIds: List<String>,
            @Query("coupon_id") couponId: Int?,
            @Query("shipping_fee") shippingFee: String,
            @Query("points_redeem") pointsRedeem: Int?,
            @Query("use_coupon") useCoupon: Int?): Observable<ResponseWrapper<OrderPreparation>>

    //立即订购
    @POST("app/v1.0/order/order")
    fun createProductOrder(@Body addProductOrderRequest: AddProductOrderRequest): Observable<ResponseWrapper<AddOrder>>

    //加购订单
    @POST("app/v1.0/cart/order")
    fun createOrderFromCart(@Body addCartOrderRequest: AddCartOrderRequest): Observable<ResponseWrapper<AddOrder>>

    //跳过信息收集
    @POST("app/v1.0/customer/channel/skip-collection")
    fun skipChannelCollection(@Header("Authorization") token: String): Observable<ResponseWrapper<Any>>

    //获取订单可退款货物详情
    @GET("app/v1.0/order/order/{id}/refund")
    fun getRefundDetails(@Path("id") orderId: String): Observable<ResponseWrapper<List<OrderRefundDetail>>>

    //获取阿里云OSS上传凭证
    @GET("app/v1.0/ali-upload/sts")
    fun fetchOssCertificate(@Query("type") type: String,
                            @Query("bucket") bucket: String? = null,
                            @Query("dir") dir: String? = null): Observable<ResponseWrapper<OssCertificate>>

    //获取地图搜索地点
    @GET("app/v1.0/core/map/list")
    fun listMapPlaces(@Query("address") address: String): Observable<ResponseWrapper<PlacesData>>

    //获取地图地点详情
    @GET("app/v1.0/core/map/details")
    fun getPlaceDetails(@Query("place_id") placeId: String): Observable<ResponseWrapper<PlacesDetail>>

    //获取 pick up address 列表
    @GET("app/v1.1/shipping/pick-up")
    fun listPickUpLocations(): Observable<ResponseWrapper<List<PickUpAddress>>>

    //获取默认 pick up address
    @GET("app/v1.1/shipping/pick-up/default")
    fun getPickUpDefault(@Query("location_id") locationId: Int?): Observable<ResponseWrapper<PickUpInfo>>

    //获取页面信息
    @GET("app/v1.0/theme/custom-page/{page_id}")
    fun getCustomPage(@Path("page_id") id: String): Observable<ResponseWrapper<CustomDetail>>

    //获取 本地递送可预定日期
    @GET("app/v1.1/shipping/local-delivery/time/{rule_id}")
    fun getLocalDeliveryTimes(@Path("rule_id") ruleId: String): Observable<ResponseWrapper<DeliveryDateInfo>>

    //获取 本地自提可预定日期
    @GET("app/v1.1/shipping/local-pickup/time/{id}")
    fun getLocalPickupTimes(@Path("id") pickUpRuleId: Int): Observable<ResponseWrapper<DeliveryDateInfo>>

    //获取 快递信息
    @GET("app/v1.1/shipping/address/express")
    fun getExpressInfo(
            @Query("order_amount") orderAmount: String,
            @Query("weight") weight: String,
            @Query("address_id") addressId: String): Observable<ResponseWrapper<Express>>

    //获取运输方式规则
    @GET("app/v1.1/shipping/address/rules")
    fun fetchShippingMethod(
            @Query("order_amount") orderAmount: String,
            @Query("weight") weight: String,
            @Query("address_id") addressId: String,
            @Query("type") type: String = "shipping"): Observable<ResponseWrapper<ShippingMethodRules>>

    //获取配送方式
    @GET("app/v1.1/shipping/delivery-method")
    fun getDeliveryMethod(): Observable<ResponseWrapper<DeliveryMethod>>

    //获取运输方式
    @GET("app/v1.1/shipping/address/shipping-list")
    fun listShippingMethods(
            @Query("order_amount") orderAmount: String,
            @Query("weight") weight: String,
            @Query("address_id") addressId: String): Observable<ResponseWrapper<DeliveryMethods>>

    //修改购物车商品规格
    @PUT("app/v1.0/cart/{id}/specification")
    fun updateCartSpecification(@Path("id") cartId: String, @Body updateSpecification: UpdateSpecificationRequest): Observable<ResponseWrapper<Cart>>

    //获取BANK TRANSFER 详情
    @GET("app/v1.0/pay/order/bank-transfer/{order_id}")
    fun getBankDeposit(@Path("order_id") orderId: String): Observable<ResponseWrapper<BankDeposit>>

    //获取支付方式
    @GET("app/v1.0/pay/payment-rule")
    fun listPaymentRules(@Query("type") type: String): Observable<ResponseWrapper<List<Payment>>>

    //加密支付获取穿梭网址
    @POST("app/v1.1/pay/order/mw-3ds-pay/{order_id}")
    fun payWith3DS(@Path("order_id") orderId: String, @Body threeDomainSecurePayRequest: ThreeDomainSecurePayRequest): Observable<ResponseWrapper<CreditCardPay>>

    //查看订单支付状态
    @GET("app/v1.0/pay/order-status/{order_id}")
    fun getPaidOrderStatus(@Path("order_id") orderId: String): Observable<ResponseWrapper<PaidOrderStatus>>

    //快速支付
    @POST("app/v1.1/pay/order/fast-payment/{order_id}")
    fun payFastPayment(@Path("order_id") orderId: String, @Body fastPaymentRequest: FastPaymentRequest): Observable<ResponseWrapper<CreditCardPay>>

    //获取信用卡列表
    @GET("app/v1.0/credit-card")
    fun listCreditCards(): Observable<ResponseWrapper<List<CreditCard>>>

    //删除信用卡
    @HTTP(hasBody = true, method = "DELETE", path = "app/v1.0/credit-card")
    fun deleteCreditCard(@Body deleteCreditCardRequest: DeleteCreditCardRequest): Observable<ResponseWrapper<Any>>

    //支付订单
    @POST("app/v1.0/pay/order/supay")
    fun payOrder(@Body orderPayRequest: OrderPayRequest): Observable<ResponseWrapper<PayInfo>>

    //上传银行转账凭证
    @POST("app/v1.0/pay/order/bank-transfer/{order_id}")
    fun submitBankTransfer(@Path("order_id") orderId: String, @Body transferImage: BankDepositRequest): Observable<ResponseWrapper<Any>>

    //修改语言
    @POST("app/v1.0/auth/change-locale")
    fun changeLocale(@Body locale: LocaleLanguageRequest): Observable<ResponseWrapper<Any>>

    //免费订单支付
    @POST("app/v1.0/pay/order/free-pay/{order_id}")
    fun payForFreeOrder(@Path("order_id") orderId: String): Completable

    //获取 第三方购物券真伪
    @POST("app/v1.0/discount/coupon/code")
    fun getCouponByCode(@Body thirdCouponCodeRequest: ThirdCouponCodeRequest): Observable<ResponseWrapper<CouponCodeInfo>>

    //获取 stripe 附加费
    @GET("app/v1.0/stripe/order/surcharge")
    fun getStripeSurcharge(): Observable<ResponseWrapper<StripeSurcharge>>

    //加入购物车
    @POST("app/v1.0/cart")
    fun addToCart(@Body addCartRequest: AddCartRequest): Observable<ResponseWrapper<Any>>

    //获取购物车信息
    @GET("app/v1.0/cart")
    fun getCart(): Observable<ResponseWrapper<Cart>>

    //修改购物车数量
    @PUT("app/v1.0/cart/{id}/quantity")
    fun updateCartQuantity(@Path("id") carId: String, @Body quantity: CartsQuantityRequest): Observable<ResponseWrapper<Cart>>

    //选中购物车商品
    @PUT("app/v1.0/cart/{id}/select")
    fun selectCart(@Path("id") carId: String, @Body cartsSelect: CartsSelectRequest): Observable<ResponseWrapper<Cart>>

    //多个加入购物车
    @POST("app/v1.0/cart/many")
    fun addManyToCart(@Body addManyCartRequest: AddManyCartRequest): Observable<ResponseWrapper<Any>>

    //全选购物车
    @PUT("app/v1.0/cart/select-all")
    fun selectAllCarts(@Body cartsSelect: CartsSelectRequest): Observable<ResponseWrapper<Any>>

    //删除多个加入购物车
    @PUT("app/v1.0/cart/barth/delete")
    fun deleteCarts(@Body deleteCartsRequest: DeleteCartsRequest): Observable<ResponseWrapper<Any>>

    //获取购物车个数信息
    @GET("app/v1.0/cart/count")
    fun getCartCount(): Observable<ResponseWrapper<CartCount>>

    // 获取 区块商品列表
    @GET("app/v1.0/theme/block/products")
    fun fetchProductListByIds(
            @Query("products[]") productIdList: List<Int>,
            @Query("product_collection[]") productGroupIdList: List<Int>,
            @Query("num") num: Int? = null,
    ): Observable<ResponseWrapper<List<Product>>>

    // 获取 分类列表
    @GET("app/v1.0/theme/custom-page/category")
    fun listCustomPageCategories(): Observable<ResponseWrapper<List<FirstCategory>>>

    // 获取 分类产品列表
    @GET("app/v1.0/theme/custom-page/products")
    fun listCustomPageProducts(
            @Query("order_by") orderBy: String,
            @Query("category_ids[]") categoryIdList: List<Int>,
            @Query("skip") skip: Int,
            @Query("num") num: Int,
            @Query("discount_id") discountId: Int?): Observable<ResponseWrapper<PaginationData<Product>>>

    // 搜索框产品下拉列表
    @GET("app/v1.0/product/search")
    fun searchProducts(
            @Query("keywords") keywords: String,
            @Query("skip") skip: Int,
            @Query("num") num: Int): Observable<ResponseWrapper<PaginationData<SearchProduct>>>

    // 搜索分类tab
    @GET("app/v1.0/core/search/category")
    fun searchCategoryTabs(
            @Query("keywords") keywords: String): Observable<ResponseWrapper<List<SearchTab>>>

    //我的收藏
    @GET("app/v1.0/product/collect")
    fun listCollectedProducts(
            @Query("skip") skip: Int,
            @Query("num") num: Int): Observable<ResponseWrapper<PaginationData<Product>>>

    //收藏产品
    @POST("app/v1.0/product/collect/{product_id}")
    fun collectProduct(
            @Path("product_id") id: String,
            @Body collectRequest: CollectRequest): Completable

    //获取商品详情
    @GET("app/v1.0/product/show/{id}")
    fun getProductDetail(
            @Path("id") id: String): Observable<ResponseWrapper<ProductDetail>>

    //获取商品优惠
    @GET("app/v1.0/product/discount/{product_id}")
    fun getProductDiscount(
            @Path("product_id") id: String): Observable<ResponseWrapper<ProductDetailDiscount>>

    // 获取 区块全部商品
    @GET("app/v1.0/theme/product/see-all")
    fun listBlockProducts(
            @Query("block_id") blockId: Int,
            @Query("skip") skip: Int,
            @Query("num") num: Int): Observable<ResponseWrapper<PaginationData<Product>>>

    // 获取订单详情
    @GET("app/v1.0/order/order/{id}")
    fun getOrderDetail(@Path("id") orderId: String): Observable<ResponseWrapper<OrderDetail>>

    // 获取订单物流
    @GET("app/v1.0/order/{id}/shipping")
    fun getOrderShipping(@Path("id") orderId: String): Observable<ResponseWrapper<TrackDetail>>

    // 获取订单列表
    @GET("app/v1.0/order/order")
    fun listOrders(
            @Query("skip") skip: Int,
            @Query("num") num: Int,
            @Query("status") orderType: String): Observable<ResponseWrapper<PaginationData<OrderList>>>

    // 取消订单
    @PUT("app/v1.0/order/order/{id}/cancel")
    fun cancelOrder(@Path("id") orderId: String): Observable<ResponseWrapper<Any>>

    // 获取 各个状态下订单数量
    @GET("app/v1.0/order/order/count")
    fun getOrderCount(): Observable<ResponseWrapper<OrderCount>>

    // 获取主页信息
    @GET("app/v1.0/core")
    fun getShopCore(): Observable<ResponseWrapper<ShopCoreData>>


    // 获取 主题自定义设置
    @GET("app/v1.0/theme/custom-setting")
    fun getCustomSettings(): Observable<ResponseWrapper<BaseFitUp>>

    // Google Pay 支付
    @POST("app/v1.0/pay/order/google/{order_id}")
    fun submitGooglePay(
            @Path("order_id") orderId: String,
            @Body request: GooglePayRequest): Observable<ResponseWrapper<GooglePaySuccess>>

    //  获取 STRIPE配置数据
    @POST("app/v1.0/stripe/order/{order_id}/payment-sheet")
    fun createStripePaymentSheet(
            @Path("order_id") orderId: String): Observable<ResponseWrapper<StripeInfo>>

    //  获取 GOOGLE MERCHANT
    @GET("app/v1.0/pay/order/mw/merchant")
    fun getGooglePayMerchant(): Observable<ResponseWrapper<GooglePayUUID>>

    // 获取 支付方式
    @GET("app/v1.0/pay/payment-list")
    fun listPaymentMethods(
            @Query("total_amount") totalAmount: String): Observable<ResponseWrapper<List<Payment>>>

    //搜索文章
    @GET("app/v1.0/podcast/search")
    fun searchPodcasts(
            @Query("keywords") keywords: String,
            @Query("skip") skip: Int,
            @Query("num") num: Int): Observable<ResponseWrapper<PaginationData<SearchVideo>>>

    //获取 视频详情
    @GET("app/v1.0/podcast/video/{id}")
    fun getPodcastVideo(
            @Path("id") id: Int): Observable<ResponseWrapper<VideoDetail>>
}
