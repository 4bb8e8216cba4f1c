/*
 * Turns the root view of an inflated layout into its typed binding object. It also answers two
 * reverse questions: which layout id a tag string names, and which property name a BR id stands
 * for. A getDataBinder call first shrinks the platform layout id to a dense local id, then picks
 * one of five private helpers from that number. The chosen helper checks the root view's tag
 * against one exact string before it runs the binding constructor. The only shared state is three
 * static tables, each filled once during class initialization and only read afterwards.
 */
package com.raldavik.raldavik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.databinding.ActivityAccountChangeSuccessBindingImpl;
import com.raldavik.raldavik.databinding.ActivityAccountPendingBindingImpl;
import com.raldavik.raldavik.databinding.ActivityAccountSecurityBindingImpl;
import com.raldavik.raldavik.databinding.ActivityActivitiesBindingImpl;
import com.raldavik.raldavik.databinding.ActivityActivitiesDetailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityAddressBindingImpl;
import com.raldavik.raldavik.databinding.ActivityBindBindingImpl;
import com.raldavik.raldavik.databinding.ActivityBindCreditCardBindingImpl;
import com.raldavik.raldavik.databinding.ActivityBlogVideoDetailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityCartBindingImpl;
import com.raldavik.raldavik.databinding.ActivityCategoryBindingImpl;
import com.raldavik.raldavik.databinding.ActivityChangePasswordBindingImpl;
import com.raldavik.raldavik.databinding.ActivityChangeUnbindBindingImpl;
import com.raldavik.raldavik.databinding.ActivityChooseIdentityVerificationBindingImpl;
import com.raldavik.raldavik.databinding.ActivityCreditCardListBindingImpl;
import com.raldavik.raldavik.databinding.ActivityCustomPageBindingImpl;
import com.raldavik.raldavik.databinding.ActivityCustomServiceBindingImpl;
import com.raldavik.raldavik.databinding.ActivityDeleteAccountBindingImpl;
import com.raldavik.raldavik.databinding.ActivityEditAddressBindingImpl;
import com.raldavik.raldavik.databinding.ActivityEmailSentBindingImpl;
import com.raldavik.raldavik.databinding.ActivityFitUpPhotoBindingImpl;
import com.raldavik.raldavik.databinding.ActivityForgetPasswordBindingImpl;
import com.raldavik.raldavik.databinding.ActivityFormBindingImpl;
import com.raldavik.raldavik.databinding.ActivityIdentityVerificationBindingImpl;
import com.raldavik.raldavik.databinding.ActivityLanguageBindingImpl;
import com.raldavik.raldavik.databinding.ActivityLegalBindingImpl;
import com.raldavik.raldavik.databinding.ActivityLegalDetailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityLoginBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMainBindingImpl;
import com.raldavik.raldavik.databinding.ActivityManualBankTransferBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMapBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMemberCentreBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMineOrderBindingImpl;
import com.raldavik.raldavik.databinding.ActivityModifyUserInformationBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMyCouponsBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMyFavouriteBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMyLikeBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMyMemberBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMyPointsBindingImpl;
import com.raldavik.raldavik.databinding.ActivityNotificationSettingsBindingImpl;
import com.raldavik.raldavik.databinding.ActivityOrderDetailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityOrderNoteBindingImpl;
import com.raldavik.raldavik.databinding.ActivityPageNotFoundBindingImpl;
import com.raldavik.raldavik.databinding.ActivityPaymentResultBindingImpl;
import com.raldavik.raldavik.databinding.ActivityPhotoListBindingImpl;
import com.raldavik.raldavik.databinding.ActivityProductDetailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityRecommendProductsBindingImpl;
import com.raldavik.raldavik.databinding.ActivityRedeemBindingImpl;
import com.raldavik.raldavik.databinding.ActivityRegisterEmailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityScannerBindingImpl;
import com.raldavik.raldavik.databinding.ActivitySearchBindingImpl;
import com.raldavik.raldavik.databinding.ActivitySeeAllProductsBindingImpl;
import com.raldavik.raldavik.databinding.ActivitySetPasswordBindingImpl;
import com.raldavik.raldavik.databinding.ActivitySettingsBindingImpl;
import com.raldavik.raldavik.databinding.ActivitySettleBindingImpl;
import com.raldavik.raldavik.databinding.ActivitySplashBindingImpl;
import com.raldavik.raldavik.databinding.ActivityThreeDsBindingImpl;
import com.raldavik.raldavik.databinding.ActivityTrcakDetailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityUnbindBindingImpl;
import com.raldavik.raldavik.databinding.ActivityUserInformationBindingImpl;
import com.raldavik.raldavik.databinding.ActivityVoucherBindingImpl;
import com.raldavik.raldavik.databinding.ActivityVoucherRedeemedBindingImpl;
import com.raldavik.raldavik.databinding.ActivityVoucherWalletBindingImpl;
import com.raldavik.raldavik.databinding.ActivityWebViewBindingImpl;
import com.raldavik.raldavik.databinding.DialogAddCouponBindingImpl;
import com.raldavik.raldavik.databinding.DialogAttachViewOptionBindingImpl;
import com.raldavik.raldavik.databinding.DialogBannerBindingImpl;
import com.raldavik.raldavik.databinding.DialogBusinessHoursBindingImpl;
import com.raldavik.raldavik.databinding.DialogCartDiscountBindingImpl;
import com.raldavik.raldavik.databinding.DialogChangeLoginMethodBindingImpl;
import com.raldavik.raldavik.databinding.DialogChooseCouponBindingImpl;
import com.raldavik.raldavik.databinding.DialogChooseHeadBindingImpl;
import com.raldavik.raldavik.databinding.DialogDatePickerBindingImpl;
import com.raldavik.raldavik.databinding.DialogDeliveryNoticeBindingImpl;
import com.raldavik.raldavik.databinding.DialogEditQuantityBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragCommentBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragDeliveryMethodBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragPayBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragPaySurchargeFeeBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragPickupSelectTimeBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragPromotionBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragRefundDetailBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragRelatedItemBindingImpl;
import com.raldavik.raldavik.databinding.DialogGotBindingImpl;
import com.raldavik.raldavik.databinding.DialogLanguageBindingImpl;
import com.raldavik.raldavik.databinding.DialogNavigationBindingImpl;
import com.raldavik.raldavik.databinding.DialogNoticeListBindingImpl;
import com.raldavik.raldavik.databinding.DialogOkBindingImpl;
import com.raldavik.raldavik.databinding.DialogOkCancelBindingImpl;
import com.raldavik.raldavik.databinding.DialogOptionListBindingImpl;
import com.raldavik.raldavik.databinding.DialogPhoneCodeSelectorBindingImpl;
import com.raldavik.raldavik.databinding.DialogPickUpAddressBindingImpl;
import com.raldavik.raldavik.databinding.DialogPointsRuleBindingImpl;
import com.raldavik.raldavik.databinding.DialogProductOptionBindingImpl;
import com.raldavik.raldavik.databinding.DialogSeeAllProductBindingImpl;
import com.raldavik.raldavik.databinding.DialogSelectionMapBindingImpl;
import com.raldavik.raldavik.databinding.DialogShareBindingImpl;
import com.raldavik.raldavik.databinding.DialogSharePosterBindingImpl;
import com.raldavik.raldavik.databinding.FragActivitiesBindingImpl;
import com.raldavik.raldavik.databinding.FragActivitiesCategoryBindingImpl;
import com.raldavik.raldavik.databinding.FragCartBindingImpl;
import com.raldavik.raldavik.databinding.FragCategoryBindingImpl;
import com.raldavik.raldavik.databinding.FragCategoryDataBindingImpl;
import com.raldavik.raldavik.databinding.FragCustomServiceBindingImpl;
import com.raldavik.raldavik.databinding.FragDeliveryBindingImpl;
import com.raldavik.raldavik.databinding.FragHomeBindingImpl;
import com.raldavik.raldavik.databinding.FragMenuVideoBindingImpl;
import com.raldavik.raldavik.databinding.FragMenuVideoDataBindingImpl;
import com.raldavik.raldavik.databinding.FragMyCouponsBindingImpl;
import com.raldavik.raldavik.databinding.FragMyFavouriteBindingImpl;
import com.raldavik.raldavik.databinding.FragMyLikeBindingImpl;
import com.raldavik.raldavik.databinding.FragOrderListBindingImpl;
import com.raldavik.raldavik.databinding.FragPickUpBindingImpl;
import com.raldavik.raldavik.databinding.FragProfilesBindingImpl;
import com.raldavik.raldavik.databinding.FragSearchResultBindingImpl;
import com.raldavik.raldavik.databinding.FragVoucherWalletBindingImpl;
import com.raldavik.raldavik.databinding.IncludeCartCountHeaderBindingImpl;
import com.raldavik.raldavik.databinding.IncludeDialogBindingImpl;
import com.raldavik.raldavik.databinding.ItemAccountBindingImpl;
import com.raldavik.raldavik.databinding.ItemActivitiesBindingImpl;
import com.raldavik.raldavik.databinding.ItemActivitiesTagBindingImpl;
import com.raldavik.raldavik.databinding.ItemAddressBindingImpl;
import com.raldavik.raldavik.databinding.ItemAttachViewOptionBindingImpl;
import com.raldavik.raldavik.databinding.ItemBlogVideoBindingImpl;
import com.raldavik.raldavik.databinding.ItemBlogVideoDetailBindingImpl;
import com.raldavik.raldavik.databinding.ItemBlogVideoTopicBindingImpl;
import com.raldavik.raldavik.databinding.ItemBusinessHoursBindingImpl;
import com.raldavik.raldavik.databinding.ItemCartBindingImpl;
import com.raldavik.raldavik.databinding.ItemCartDiscountBindingImpl;
import com.raldavik.raldavik.databinding.ItemChooseCouponBindingImpl;
import com.raldavik.raldavik.databinding.ItemCommentBindingImpl;
import com.raldavik.raldavik.databinding.ItemCreditCardBindingImpl;
import com.raldavik.raldavik.databinding.ItemCustomerServiceBindingImpl;
import com.raldavik.raldavik.databinding.ItemDeliveryAddressBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpBlogVideoBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpCarouselImageBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpDividerBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpImageTextNavigationBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpMagicSquareBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpNoticeBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpPhotoBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpProductListBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpShopInfoBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpTextBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpTitleBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpUnexpectedBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpVideoBindingImpl;
import com.raldavik.raldavik.databinding.ItemFormBindingImpl;
import com.raldavik.raldavik.databinding.ItemHoursBindingImpl;
import com.raldavik.raldavik.databinding.ItemImageBannerBindingImpl;
import com.raldavik.raldavik.databinding.ItemImageTextNavigationBindingImpl;
import com.raldavik.raldavik.databinding.ItemLanguageBindingImpl;
import com.raldavik.raldavik.databinding.ItemLegalBindingImpl;
import com.raldavik.raldavik.databinding.ItemLocalDistriticsDayBindingImpl;
import com.raldavik.raldavik.databinding.ItemLocalDistriticsTimeBindingImpl;
import com.raldavik.raldavik.databinding.ItemLogionMethodBindingImpl;
import com.raldavik.raldavik.databinding.ItemLogionThirdMethodBindingImpl;
import com.raldavik.raldavik.databinding.ItemMemberBadgeBindingImpl;
import com.raldavik.raldavik.databinding.ItemMemberCentreBannerBindingImpl;
import com.raldavik.raldavik.databinding.ItemMemberWelfareBindingImpl;
import com.raldavik.raldavik.databinding.ItemMenuBindingImpl;
import com.raldavik.raldavik.databinding.ItemMineOrderBindingImpl;
import com.raldavik.raldavik.databinding.ItemMyCouponsBindingImpl;
import com.raldavik.raldavik.databinding.ItemMyFavouriteProductBindingImpl;
import com.raldavik.raldavik.databinding.ItemNewDeliveryMethodBindingImpl;
import com.raldavik.raldavik.databinding.ItemNoteShortcutBindingImpl;
import com.raldavik.raldavik.databinding.ItemNoticeBindingImpl;
import com.raldavik.raldavik.databinding.ItemOptionBindingImpl;
import com.raldavik.raldavik.databinding.ItemOrderDiscountBindingImpl;
import com.raldavik.raldavik.databinding.ItemOrderProductBindingImpl;
import com.raldavik.raldavik.databinding.ItemPaymentListBindingImpl;
import com.raldavik.raldavik.databinding.ItemPaymentMethodBindingImpl;
import com.raldavik.raldavik.databinding.ItemPhoneCodeBindingImpl;
import com.raldavik.raldavik.databinding.ItemPhotoBindingImpl;
import com.raldavik.raldavik.databinding.ItemPickUpAddressBindingImpl;
import com.raldavik.raldavik.databinding.ItemPlacesBindingImpl;
import com.raldavik.raldavik.databinding.ItemPointRecordBindingImpl;
import com.raldavik.raldavik.databinding.ItemPointsRuleBindingImpl;
import com.raldavik.raldavik.databinding.ItemProductCombinationBindingImpl;
import com.raldavik.raldavik.databinding.ItemProductCouponBindingImpl;
import com.raldavik.raldavik.databinding.ItemProductListBindingImpl;
import com.raldavik.raldavik.databinding.ItemProfileMenuBindingImpl;
import com.raldavik.raldavik.databinding.ItemProofBindingImpl;
import com.raldavik.raldavik.databinding.ItemRefundDetailBindingImpl;
import com.raldavik.raldavik.databinding.ItemRelatedItemBindingImpl;
import com.raldavik.raldavik.databinding.ItemSearchProductBindingImpl;
import com.raldavik.raldavik.databinding.ItemSearchSuggestionBindingImpl;
import com.raldavik.raldavik.databinding.ItemSearchVideoBindingImpl;
import com.raldavik.raldavik.databinding.ItemSecondaryCategoryBindingImpl;
import com.raldavik.raldavik.databinding.ItemSettleAutoCouponBindingImpl;
import com.raldavik.raldavik.databinding.ItemSettleProductBindingImpl;
import com.raldavik.raldavik.databinding.ItemShippingBindingImpl;
import com.raldavik.raldavik.databinding.ItemSurchargeFeeBindingImpl;
import com.raldavik.raldavik.databinding.ItemTopBarLanguageBindingImpl;
import com.raldavik.raldavik.databinding.ItemTrackProductDettailBindingImpl;
import com.raldavik.raldavik.databinding.ItemTrackShippingBindingImpl;
import com.raldavik.raldavik.databinding.ItemTrackingNoBindingImpl;
import com.raldavik.raldavik.databinding.ItemVideoBannerBindingImpl;
import com.raldavik.raldavik.databinding.ItemViewAllBindingImpl;
import com.raldavik.raldavik.databinding.ItemVoucherBindingImpl;
import com.raldavik.raldavik.databinding.ViewActivitiesCountdownBindingImpl;
import com.raldavik.raldavik.databinding.ViewAddSubBindingImpl;
import com.raldavik.raldavik.databinding.ViewCategoryCountdownBindingImpl;
import com.raldavik.raldavik.databinding.ViewCenterCountdownBindingImpl;
import com.raldavik.raldavik.databinding.ViewDeliveryMethodTabBindingImpl;
import com.raldavik.raldavik.databinding.ViewDeliveryTimeSelectorBindingImpl;
import com.raldavik.raldavik.databinding.ViewHeaderBindingImpl;
import com.raldavik.raldavik.databinding.ViewNoticeBindingImpl;
import com.raldavik.raldavik.databinding.ViewOrderMenuBindingImpl;
import com.raldavik.raldavik.databinding.ViewPayCountdownBindingImpl;
import com.raldavik.raldavik.databinding.ViewPosterImageBindingImpl;
import com.raldavik.raldavik.databinding.ViewProductDetailTabBindingImpl;
import com.raldavik.raldavik.databinding.ViewProductSettleBindingImpl;
import com.raldavik.raldavik.databinding.ViewSearchBarBindingImpl;
import com.raldavik.raldavik.databinding.ViewShippingMethodBindingImpl;
import com.raldavik.raldavik.databinding.ViewTitleCountdownBindingImpl;
import com.raldavik.raldavik.databinding.ViewTrackingBindingImpl;
import com.raldavik.townew.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layout ids and layout tags to binding classes for the layouts of this module, and turns
 * BR ids back into names. Each layout appears in three places that must agree. The first is a put
 * in layoutIdToLocal giving its local id. The second is a case with that id in the create helper
 * for its block of 50. The third is a key in InnerLayoutIdLookup equal to the tag that case
 * compares against. For example, activity_main has local id 29, (29 - 1) / 50 = 0 routes it to
 * createActivityBinding, and both the case and the lookup use "layout/activity_main_0". R is
 * imported from com.raldavik.townew, not from this class's package, so every layout id here comes
 * from that R class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sparse map from platform layout resource id to a local id from 1 to 217. Local ids start at 1
   * because SparseIntArray.get returns 0 for an absent key, which leaves 0 free to mean "not a
   * layout of this module". SparseIntArray keeps its int keys sorted and finds them by binary
   * search, so the large, scattered R values need no boxing. The constructor argument 217 is only
   * an initial capacity sized to the puts below. Renumbering an entry also means renumbering the
   * matching case label, because the helpers switch on these same numbers.
   */
  private static final SparseIntArray layoutIdToLocal = new SparseIntArray(217);

  static {
    // Local id 1 opens block 0: (1 - 1) / 50 = 0, so getDataBinder sends it to
    // createActivityBinding, whose first case expects the activity_account_change_success tag. The
    // ids follow the layout names in alphabetical order, from activity_ through dialog_, frag_,
    // include_ and item_ to view_. Inserting a layout in the middle of this order means shifting
    // every later id, its case label and possibly the block it falls into.
    layoutIdToLocal.put(R.layout.activity_account_change_success, 1);
    layoutIdToLocal.put(R.layout.activity_account_pending, 2);
    layoutIdToLocal.put(R.layout.activity_account_security, 3);
    layoutIdToLocal.put(R.layout.activity_activities, 4);
    layoutIdToLocal.put(R.layout.activity_activities_detail, 5);
    layoutIdToLocal.put(R.layout.activity_address, 6);
    layoutIdToLocal.put(R.layout.activity_bind, 7);
    layoutIdToLocal.put(R.layout.activity_bind_credit_card, 8);
    layoutIdToLocal.put(R.layout.activity_blog_video_detail, 9);
    layoutIdToLocal.put(R.layout.activity_cart, 10);
    layoutIdToLocal.put(R.layout.activity_category, 11);
    layoutIdToLocal.put(R.layout.activity_change_password, 12);
    layoutIdToLocal.put(R.layout.activity_change_unbind, 13);
    layoutIdToLocal.put(R.layout.activity_choose_identity_verification, 14);
    layoutIdToLocal.put(R.layout.activity_credit_card_list, 15);
    layoutIdToLocal.put(R.layout.activity_custom_page, 16);
    layoutIdToLocal.put(R.layout.activity_custom_service, 17);
    layoutIdToLocal.put(R.layout.activity_delete_account, 18);
    layoutIdToLocal.put(R.layout.activity_edit_address, 19);
    layoutIdToLocal.put(R.layout.activity_email_sent, 20);
    layoutIdToLocal.put(R.layout.activity_fit_up_photo, 21);
    layoutIdToLocal.put(R.layout.activity_forget_password, 22);
    layoutIdToLocal.put(R.layout.activity_form, 23);
    layoutIdToLocal.put(R.layout.activity_identity_verification, 24);
    layoutIdToLocal.put(R.layout.activity_language, 25);
    layoutIdToLocal.put(R.layout.activity_legal, 26);
    layoutIdToLocal.put(R.layout.activity_legal_detail, 27);
    layoutIdToLocal.put(R.layout.activity_login, 28);
    layoutIdToLocal.put(R.layout.activity_main, 29);
    layoutIdToLocal.put(R.layout.activity_manual_bank_transfer, 30);
    layoutIdToLocal.put(R.layout.activity_map, 31);
    layoutIdToLocal.put(R.layout.activity_member_centre, 32);
    layoutIdToLocal.put(R.layout.activity_mine_order, 33);
    layoutIdToLocal.put(R.layout.activity_modify_user_information, 34);
    layoutIdToLocal.put(R.layout.activity_my_coupons, 35);
    layoutIdToLocal.put(R.layout.activity_my_favourite, 36);
    layoutIdToLocal.put(R.layout.activity_my_like, 37);
    layoutIdToLocal.put(R.layout.activity_my_member, 38);
    layoutIdToLocal.put(R.layout.activity_my_points, 39);
    layoutIdToLocal.put(R.layout.activity_notification_settings, 40);
    layoutIdToLocal.put(R.layout.activity_order_detail, 41);
    layoutIdToLocal.put(R.layout.activity_order_note, 42);
    layoutIdToLocal.put(R.layout.activity_page_not_found, 43);
    layoutIdToLocal.put(R.layout.activity_payment_result, 44);
    layoutIdToLocal.put(R.layout.activity_photo_list, 45);
    layoutIdToLocal.put(R.layout.activity_product_detail, 46);
    layoutIdToLocal.put(R.layout.activity_recommend_products, 47);
    layoutIdToLocal.put(R.layout.activity_redeem, 48);
    layoutIdToLocal.put(R.layout.activity_register_email, 49);
    // Local id 50 is the last id in block 0: (50 - 1) / 50 = 0. So activity_scanner is still built
    // by createActivityBinding, as the final case of that helper.
    layoutIdToLocal.put(R.layout.activity_scanner, 50);
    // Local id 51 is the first id whose block changes: (51 - 1) / 50 = 1. So activity_search goes
    // to createActivityDialogBinding even though it is an activity layout. Which block an id falls
    // into follows only its number, never the prefix of the layout name.
    layoutIdToLocal.put(R.layout.activity_search, 51);
    layoutIdToLocal.put(R.layout.activity_see_all_products, 52);
    layoutIdToLocal.put(R.layout.activity_set_password, 53);
    layoutIdToLocal.put(R.layout.activity_settings, 54);
    layoutIdToLocal.put(R.layout.activity_settle, 55);
    layoutIdToLocal.put(R.layout.activity_splash, 56);
    layoutIdToLocal.put(R.layout.activity_three_ds, 57);
    layoutIdToLocal.put(R.layout.activity_trcak_detail, 58);
    layoutIdToLocal.put(R.layout.activity_unbind, 59);
    layoutIdToLocal.put(R.layout.activity_user_information, 60);
    layoutIdToLocal.put(R.layout.activity_voucher, 61);
    layoutIdToLocal.put(R.layout.activity_voucher_redeemed, 62);
    layoutIdToLocal.put(R.layout.activity_voucher_wallet, 63);
    // activity_web_view at 64 is the last activity layout. (64 - 1) / 50 = 1 puts it in the same
    // helper as the dialog layouts that follow.
    layoutIdToLocal.put(R.layout.activity_web_view, 64);
    // dialog_add_coupon gets 65, and the dialog layouts continue through 98. All 34 of them fall
    // in block 1, because (65 - 1) / 50 and (98 - 1) / 50 both give 1, so one helper builds every
    // dialog binding.
    layoutIdToLocal.put(R.layout.dialog_add_coupon, 65);
    layoutIdToLocal.put(R.layout.dialog_attach_view_option, 66);
    layoutIdToLocal.put(R.layout.dialog_banner, 67);
    layoutIdToLocal.put(R.layout.dialog_business_hours, 68);
    layoutIdToLocal.put(R.layout.dialog_cart_discount, 69);
    layoutIdToLocal.put(R.layout.dialog_change_login_method, 70);
    layoutIdToLocal.put(R.layout.dialog_choose_coupon, 71);
    layoutIdToLocal.put(R.layout.dialog_choose_head, 72);
    layoutIdToLocal.put(R.layout.dialog_date_picker, 73);
    layoutIdToLocal.put(R.layout.dialog_delivery_notice, 74);
    layoutIdToLocal.put(R.layout.dialog_edit_quantity, 75);
    layoutIdToLocal.put(R.layout.dialog_frag_comment, 76);
    layoutIdToLocal.put(R.layout.dialog_frag_delivery_method, 77);
    layoutIdToLocal.put(R.layout.dialog_frag_pay, 78);
    layoutIdToLocal.put(R.layout.dialog_frag_pay_surcharge_fee, 79);
    layoutIdToLocal.put(R.layout.dialog_frag_pickup_select_time, 80);
    layoutIdToLocal.put(R.layout.dialog_frag_promotion, 81);
    layoutIdToLocal.put(R.layout.dialog_frag_refund_detail, 82);
    layoutIdToLocal.put(R.layout.dialog_frag_related_item, 83);
    layoutIdToLocal.put(R.layout.dialog_got, 84);
    layoutIdToLocal.put(R.layout.dialog_language, 85);
    layoutIdToLocal.put(R.layout.dialog_navigation, 86);
    layoutIdToLocal.put(R.layout.dialog_notice_list, 87);
    layoutIdToLocal.put(R.layout.dialog_ok, 88);
    layoutIdToLocal.put(R.layout.dialog_ok_cancel, 89);
    layoutIdToLocal.put(R.layout.dialog_option_list, 90);
    layoutIdToLocal.put(R.layout.dialog_phone_code_selector, 91);
    layoutIdToLocal.put(R.layout.dialog_pick_up_address, 92);
    layoutIdToLocal.put(R.layout.dialog_points_rule, 93);
    layoutIdToLocal.put(R.layout.dialog_product_option, 94);
    layoutIdToLocal.put(R.layout.dialog_see_all_product, 95);
    layoutIdToLocal.put(R.layout.dialog_selection_map, 96);
    layoutIdToLocal.put(R.layout.dialog_share, 97);
    layoutIdToLocal.put(R.layout.dialog_share_poster, 98);
    // frag_activities at 99 gives (99 - 1) / 50 = 1. So the first two frag layouts are built by
    // createActivityDialogBinding, while frag_cart at 101 begins the next block.
    layoutIdToLocal.put(R.layout.frag_activities, 99);
    layoutIdToLocal.put(R.layout.frag_activities_category, 100);
    // Local id 101: (101 - 1) / 50 = 2. This starts the block handled by
    // createFragmentItemBinding, which runs through item_image_banner at 150.
    layoutIdToLocal.put(R.layout.frag_cart, 101);
    layoutIdToLocal.put(R.layout.frag_category, 102);
    layoutIdToLocal.put(R.layout.frag_category_data, 103);
    layoutIdToLocal.put(R.layout.frag_custom_service, 104);
    layoutIdToLocal.put(R.layout.frag_delivery, 105);
    layoutIdToLocal.put(R.layout.frag_home, 106);
    layoutIdToLocal.put(R.layout.frag_menu_video, 107);
    layoutIdToLocal.put(R.layout.frag_menu_video_data, 108);
    layoutIdToLocal.put(R.layout.frag_my_coupons, 109);
    layoutIdToLocal.put(R.layout.frag_my_favourite, 110);
    layoutIdToLocal.put(R.layout.frag_my_like, 111);
    layoutIdToLocal.put(R.layout.frag_order_list, 112);
    layoutIdToLocal.put(R.layout.frag_pick_up, 113);
    layoutIdToLocal.put(R.layout.frag_profiles, 114);
    layoutIdToLocal.put(R.layout.frag_search_result, 115);
    layoutIdToLocal.put(R.layout.frag_voucher_wallet, 116);
    // The two include layouts take 117 and 118. (117 - 1) / 50 and (118 - 1) / 50 both give 2, so
    // they share block 2 with the later frag layouts and the first item layouts.
    layoutIdToLocal.put(R.layout.include_cart_count_header, 117);
    layoutIdToLocal.put(R.layout.include_dialog, 118);
    // item_account at 119 is the first item layout. Item layouts occupy 119 to 200 and so straddle
    // blocks 2 and 3, which means two different helpers build item bindings.
    layoutIdToLocal.put(R.layout.item_account, 119);
    layoutIdToLocal.put(R.layout.item_activities, 120);
    layoutIdToLocal.put(R.layout.item_activities_tag, 121);
    layoutIdToLocal.put(R.layout.item_address, 122);
    layoutIdToLocal.put(R.layout.item_attach_view_option, 123);
    layoutIdToLocal.put(R.layout.item_blog_video, 124);
    layoutIdToLocal.put(R.layout.item_blog_video_detail, 125);
    layoutIdToLocal.put(R.layout.item_blog_video_topic, 126);
    layoutIdToLocal.put(R.layout.item_business_hours, 127);
    layoutIdToLocal.put(R.layout.item_cart, 128);
    layoutIdToLocal.put(R.layout.item_cart_discount, 129);
    layoutIdToLocal.put(R.layout.item_choose_coupon, 130);
    layoutIdToLocal.put(R.layout.item_comment, 131);
    layoutIdToLocal.put(R.layout.item_credit_card, 132);
    layoutIdToLocal.put(R.layout.item_customer_service, 133);
    layoutIdToLocal.put(R.layout.item_delivery_address, 134);
    // The thirteen item_fit_up_ layouts take 135 through 147. (135 - 1) / 50 = 2 and (147 - 1) /
    // 50 = 2, so all of them are built by createFragmentItemBinding.
    layoutIdToLocal.put(R.layout.item_fit_up_blog_video, 135);
    layoutIdToLocal.put(R.layout.item_fit_up_carousel_image, 136);
    layoutIdToLocal.put(R.layout.item_fit_up_divider, 137);
    layoutIdToLocal.put(R.layout.item_fit_up_image_text_navigation, 138);
    layoutIdToLocal.put(R.layout.item_fit_up_magic_square, 139);
    layoutIdToLocal.put(R.layout.item_fit_up_notice, 140);
    layoutIdToLocal.put(R.layout.item_fit_up_photo, 141);
    layoutIdToLocal.put(R.layout.item_fit_up_product_list, 142);
    layoutIdToLocal.put(R.layout.item_fit_up_shop_info, 143);
    layoutIdToLocal.put(R.layout.item_fit_up_text, 144);
    layoutIdToLocal.put(R.layout.item_fit_up_title, 145);
    layoutIdToLocal.put(R.layout.item_fit_up_unexpected, 146);
    layoutIdToLocal.put(R.layout.item_fit_up_video, 147);
    layoutIdToLocal.put(R.layout.item_form, 148);
    layoutIdToLocal.put(R.layout.item_hours, 149);
    // 150 is the last id of block 2: (150 - 1) / 50 = 2. item_image_text_navigation, right after
    // it, gets 151, and (151 - 1) / 50 = 3, so two neighbouring item layouts are served by
    // different helpers.
    layoutIdToLocal.put(R.layout.item_image_banner, 150);
    layoutIdToLocal.put(R.layout.item_image_text_navigation, 151);
    layoutIdToLocal.put(R.layout.item_language, 152);
    layoutIdToLocal.put(R.layout.item_legal, 153);
    layoutIdToLocal.put(R.layout.item_local_distritics_day, 154);
    layoutIdToLocal.put(R.layout.item_local_distritics_time, 155);
    layoutIdToLocal.put(R.layout.item_logion_method, 156);
    layoutIdToLocal.put(R.layout.item_logion_third_method, 157);
    layoutIdToLocal.put(R.layout.item_member_badge, 158);
    layoutIdToLocal.put(R.layout.item_member_centre_banner, 159);
    layoutIdToLocal.put(R.layout.item_member_welfare, 160);
    layoutIdToLocal.put(R.layout.item_menu, 161);
    layoutIdToLocal.put(R.layout.item_mine_order, 162);
    layoutIdToLocal.put(R.layout.item_my_coupons, 163);
    layoutIdToLocal.put(R.layout.item_my_favourite_product, 164);
    layoutIdToLocal.put(R.layout.item_new_delivery_method, 165);
    layoutIdToLocal.put(R.layout.item_note_shortcut, 166);
    layoutIdToLocal.put(R.layout.item_notice, 167);
    layoutIdToLocal.put(R.layout.item_option, 168);
    layoutIdToLocal.put(R.layout.item_order_discount, 169);
    layoutIdToLocal.put(R.layout.item_order_product, 170);
    layoutIdToLocal.put(R.layout.item_payment_list, 171);
    layoutIdToLocal.put(R.layout.item_payment_method, 172);
    layoutIdToLocal.put(R.layout.item_phone_code, 173);
    layoutIdToLocal.put(R.layout.item_photo, 174);
    layoutIdToLocal.put(R.layout.item_pick_up_address, 175);
    layoutIdToLocal.put(R.layout.item_places, 176);
    layoutIdToLocal.put(R.layout.item_point_record, 177);
    layoutIdToLocal.put(R.layout.item_points_rule, 178);
    layoutIdToLocal.put(R.layout.item_product_combination, 179);
    layoutIdToLocal.put(R.layout.item_product_coupon, 180);
    layoutIdToLocal.put(R.layout.item_product_list, 181);
    layoutIdToLocal.put(R.layout.item_profile_menu, 182);
    layoutIdToLocal.put(R.layout.item_proof, 183);
    layoutIdToLocal.put(R.layout.item_refund_detail, 184);
    layoutIdToLocal.put(R.layout.item_related_item, 185);
    layoutIdToLocal.put(R.layout.item_search_product, 186);
    layoutIdToLocal.put(R.layout.item_search_suggestion, 187);
    layoutIdToLocal.put(R.layout.item_search_video, 188);
    layoutIdToLocal.put(R.layout.item_secondary_category, 189);
    layoutIdToLocal.put(R.layout.item_settle_auto_coupon, 190);
    layoutIdToLocal.put(R.layout.item_settle_product, 191);
    layoutIdToLocal.put(R.layout.item_shipping, 192);
    layoutIdToLocal.put(R.layout.item_surcharge_fee, 193);
    layoutIdToLocal.put(R.layout.item_top_bar_language, 194);
    // The R field here, the tag string in case 195, the sKeys key and the binding class name all
    // use the layout name exactly as written here. A rename has to change all four identically, or
    // the tag comparison or the lookup stops matching.
    layoutIdToLocal.put(R.layout.item_track_product_dettail, 195);
    layoutIdToLocal.put(R.layout.item_track_shipping, 196);
    layoutIdToLocal.put(R.layout.item_tracking_no, 197);
    layoutIdToLocal.put(R.layout.item_video_banner, 198);
    layoutIdToLocal.put(R.layout.item_view_all, 199);
    // 200 closes block 3: (200 - 1) / 50 = 3. That routes item_voucher to createItemBinding as the
    // last case of that helper.
    layoutIdToLocal.put(R.layout.item_voucher, 200);
    // 201 opens block 4: (201 - 1) / 50 = 4, the highest index that getDataBinder's switch has a
    // case for.
    layoutIdToLocal.put(R.layout.view_activities_countdown, 201);
    layoutIdToLocal.put(R.layout.view_add_sub, 202);
    layoutIdToLocal.put(R.layout.view_category_countdown, 203);
    layoutIdToLocal.put(R.layout.view_center_countdown, 204);
    layoutIdToLocal.put(R.layout.view_delivery_method_tab, 205);
    layoutIdToLocal.put(R.layout.view_delivery_time_selector, 206);
    layoutIdToLocal.put(R.layout.view_header, 207);
    layoutIdToLocal.put(R.layout.view_notice, 208);
    layoutIdToLocal.put(R.layout.view_order_menu, 209);
    layoutIdToLocal.put(R.layout.view_pay_countdown, 210);
    layoutIdToLocal.put(R.layout.view_poster_image, 211);
    layoutIdToLocal.put(R.layout.view_product_detail_tab, 212);
    layoutIdToLocal.put(R.layout.view_product_settle, 213);
    layoutIdToLocal.put(R.layout.view_search_bar, 214);
    layoutIdToLocal.put(R.layout.view_shipping_method, 215);
    layoutIdToLocal.put(R.layout.view_title_countdown, 216);
    // 217 is the largest local id, and (217 - 1) / 50 = 4, so block 4 holds only 17 ids, 201 to
    // 217. Ids 218 to 250 would still compute 4 and need cases in createViewBinding. An id of 251
    // or above computes 5, which the switch in getDataBinder has no case for, so that layout would
    // get null.
    layoutIdToLocal.put(R.layout.view_tracking, 217);
  }

  /**
   * Returns the further mappers that sit alongside this one. A fresh list holding new instances is
   * built on every call rather than kept in a field. The androidx base adapters mapper comes first
   * in the list, the second library mapper last.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below exactly, so the list never grows while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because its simple name is the same as this class's,
    // DataBinderMapperImpl. Importing it would clash with the type declared in this file, and the
    // next line is qualified for the same reason.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The returned ArrayList is new on each call, so a caller that adds to it or removes from it
    // does not change what later calls return.
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id becomes a local id, the
   * local id picks a block, the block picks a helper, and that helper compares the tag exactly
   * before constructing. Returns null when the layout id is not in layoutIdToLocal. For a known id
   * it returns a binding or throws: RuntimeException for a null tag, IllegalArgumentException for
   * a wrong one. The component argument is handed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, and that is how a layout outside
    // this module is recognised here.
    int localizedLayoutId = layoutIdToLocal.get(layoutId);
    // Only positive values are known ids, since the table holds 1 to 217. An unknown layout id
    // skips the tag read altogether, so an untagged view from an unknown layout gets null rather
    // than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that the null
      // check below has already seen.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch. The helpers print the received tag in their own
      // exceptions, so they only ever handle the non-null case.
      if(tag == null) {
        // RuntimeException here, rather than the IllegalArgumentException the helpers throw, keeps
        // a null tag apart from a tag that names the wrong layout. This message does not name the
        // layout that was asked for.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 local layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indexes 0 to 4 cover local ids 1 to 250. With ids ending at 217, no other index occurs
      // from the table as filled.
      switch(methodIndex) {
        case 0:
          // Index 0: local ids 1 to 50, from activity_account_change_success to activity_scanner.
          return createActivityBinding(component, view, localizedLayoutId, tag);
        case 1:
          // Index 1: local ids 51 to 100, from activity_search to frag_activities_category, mixing
          // activity, dialog and frag layouts.
          return createActivityDialogBinding(component, view, localizedLayoutId, tag);
        case 2:
          // Index 2: local ids 101 to 150, from frag_cart to item_image_banner, including both
          // include layouts.
          return createFragmentItemBinding(component, view, localizedLayoutId, tag);
        case 3:
          // Index 3: local ids 151 to 200, from item_image_text_navigation to item_voucher, all of
          // them item layouts.
          return createItemBinding(component, view, localizedLayoutId, tag);
        case 4:
          // Index 4: local ids 201 to 217, every view_ layout. Ids 218 to 250 would also arrive
          // here if they were ever put.
          return createViewBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for a layout id outside layoutIdToLocal. Each id from 1 to 217 has a case in
    // its block's helper, and each case returns or throws, so a known id never falls through to
    // here.
    return null;
  }

  /**
   * Maps a tag string such as "layout/frag_home_0" back to its layout resource id, the opposite
   * direction to getDataBinder. Returns 0 for null and for any string not in the lookup. That
   * makes 0 the shared "unknown" answer, the same value layoutIdToLocal gives for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before InnerLayoutIdLookup is touched, so a null tag returns 0 without filling that
    // class's map.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static block, which puts all 217 entries;
    // later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for an absent key would
    // unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout that arrives as an array of root views. It returns null for a null or
   * empty array and for an unknown layout id. For a known id it reads only the first view's tag
   * and throws if that tag is null. No branch after that check returns a binding, so every path
   * that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Tested before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, with 0 standing for an unknown layout.
    int localizedLayoutId = layoutIdToLocal.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of later views in the array are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the property name for a BR id: 6 gives "orderDetail" and 0 gives "_all".
   * SparseArray.get returns null for a key that was never put, so an id outside 0 to 12 yields
   * null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes BrIdHolder, so the 13 names are put only once some caller asks
    // for a name.
    return BrIdHolder.brIdToName.get(localId);
  }

  /**
   * Block 0 helper for local ids 1 to 50. Each case calls equals on a string literal with the tag
   * as argument, so a tag that is not a String, such as an Integer, simply fails the test and
   * reaches the throw. A match returns a new binding built from the component and the view. A
   * mismatch throws IllegalArgumentException naming the expected layout and the tag received.
   */
  private ViewDataBinding createActivityBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the local id, not the platform layout id, so each label here must equal the
    // number given to the same layout in layoutIdToLocal.
    switch(localizedLayoutId) {
        // Case 1 is activity_account_change_success, matching its put of 1. The accepted tag is
        // the layout name with "layout/" in front and "_0" after it.
        case 1: {
          // equals is exact and case-sensitive. "layout/activity_account_change_success" without
          // the trailing "_0", or in different case, does not match, and the case throws.
          if ("layout/activity_account_change_success_0".equals(tag)) {
            // The binding is created from the component passed to getDataBinder and the tagged
            // root view; nothing is cached, so each call yields a new object.
            return new ActivityAccountChangeSuccessBindingImpl(component, view);
          }
          // Throws instead of returning null, so a view whose tag names another layout is reported
          // rather than skipped. For example, the layout id for activity_account_change_success
          // with tag "layout/activity_cart_0" reaches this line, and the message ends with that
          // tag.
          throw new IllegalArgumentException("The tag for activity_account_change_success is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_account_pending_0".equals(tag)) {
            return new ActivityAccountPendingBindingImpl(component, view);
          }
          // The string concatenation prints the tag through String.valueOf, so a tag of another
          // type shows its own toString in the message.
          throw new IllegalArgumentException("The tag for activity_account_pending is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_activities_0".equals(tag)) {
            return new ActivityActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_activities_detail_0".equals(tag)) {
            return new ActivityActivitiesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities_detail is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_bind_0".equals(tag)) {
            return new ActivityBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_bind_credit_card_0".equals(tag)) {
            return new ActivityBindCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_credit_card is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_blog_video_detail_0".equals(tag)) {
            return new ActivityBlogVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blog_video_detail is invalid. Received: " + tag);
        }
        // Local id 10, activity_cart: getDataBinder computes (10 - 1) / 50 = 0 and lands here. A
        // tag of "layout/activity_main_0" fails this test even though it is valid for case 29,
        // because each case accepts only its own tag.
        case 10: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_change_unbind_0".equals(tag)) {
            return new ActivityChangeUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_unbind is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/activity_choose_identity_verification_0".equals(tag)) {
            return new ActivityChooseIdentityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_identity_verification is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/activity_credit_card_list_0".equals(tag)) {
            return new ActivityCreditCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_card_list is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/activity_custom_page_0".equals(tag)) {
            return new ActivityCustomPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_page is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/activity_custom_service_0".equals(tag)) {
            return new ActivityCustomServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_service is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/activity_email_sent_0".equals(tag)) {
            return new ActivityEmailSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_sent is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/activity_fit_up_photo_0".equals(tag)) {
            return new ActivityFitUpPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fit_up_photo is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/activity_form_0".equals(tag)) {
            return new ActivityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/activity_identity_verification_0".equals(tag)) {
            return new ActivityIdentityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_verification is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/activity_legal_0".equals(tag)) {
            return new ActivityLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/activity_legal_detail_0".equals(tag)) {
            return new ActivityLegalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal_detail is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/activity_manual_bank_transfer_0".equals(tag)) {
            return new ActivityManualBankTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_bank_transfer is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/activity_member_centre_0".equals(tag)) {
            return new ActivityMemberCentreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_centre is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/activity_mine_order_0".equals(tag)) {
            return new ActivityMineOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_order is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/activity_modify_user_information_0".equals(tag)) {
            return new ActivityModifyUserInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_user_information is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/activity_my_coupons_0".equals(tag)) {
            return new ActivityMyCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupons is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/activity_my_favourite_0".equals(tag)) {
            return new ActivityMyFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_favourite is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/activity_my_like_0".equals(tag)) {
            return new ActivityMyLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_like is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/activity_my_member_0".equals(tag)) {
            return new ActivityMyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_member is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/activity_my_points_0".equals(tag)) {
            return new ActivityMyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_points is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new ActivityNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/activity_order_note_0".equals(tag)) {
            return new ActivityOrderNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_note is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/activity_page_not_found_0".equals(tag)) {
            return new ActivityPageNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_page_not_found is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/activity_payment_result_0".equals(tag)) {
            return new ActivityPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/activity_photo_list_0".equals(tag)) {
            return new ActivityPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_list is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/activity_recommend_products_0".equals(tag)) {
            return new ActivityRecommendProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_products is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/activity_redeem_0".equals(tag)) {
            return new ActivityRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/activity_register_email_0".equals(tag)) {
            return new ActivityRegisterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_email is invalid. Received: " + tag);
        }
        // Last case of this helper. Id 50 reaches it only because getDataBinder subtracts 1 before
        // dividing by 50.
        case 50: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
    }
    // Not reached through getDataBinder, which sends only ids 1 to 50 here, each with a case that
    // returns or throws. It is the result for a call with an id outside this block.
    return null;
  }

  /**
   * Block 1 helper for local ids 51 to 100. Besides the last activity layouts, it builds all 34
   * dialog bindings and the first two frag bindings, because blocks are cut by count and not by
   * prefix. Each case follows the same match-or-throw pattern as createActivityBinding.
   */
  private ViewDataBinding createActivityDialogBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // First case of block 1, labelled with the 51 given to activity_search. Lowering that put
        // to 50 would send activity_search to createActivityDialogBinding's neighbour
        // createActivityBinding, whose case 50 expects the activity_scanner tag, so it would
        // throw.
        case 51: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/activity_see_all_products_0".equals(tag)) {
            return new ActivitySeeAllProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_all_products is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/activity_settle_0".equals(tag)) {
            return new ActivitySettleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settle is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/activity_three_ds_0".equals(tag)) {
            return new ActivityThreeDsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_ds is invalid. Received: " + tag);
        }
        // Case 58 matches the tag spelled exactly as the R field name, letter for letter. Any
        // difference between the two makes every view of this layout throw here.
        case 58: {
          if ("layout/activity_trcak_detail_0".equals(tag)) {
            return new ActivityTrcakDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trcak_detail is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/activity_unbind_0".equals(tag)) {
            return new ActivityUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unbind is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/activity_user_information_0".equals(tag)) {
            return new ActivityUserInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_information is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/activity_voucher_0".equals(tag)) {
            return new ActivityVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/activity_voucher_redeemed_0".equals(tag)) {
            return new ActivityVoucherRedeemedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_redeemed is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/activity_voucher_wallet_0".equals(tag)) {
            return new ActivityVoucherWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_wallet is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Dialog layouts begin here at 65 and run to case 98 in this same helper, all with
        // "layout/dialog_" tags.
        case 65: {
          if ("layout/dialog_add_coupon_0".equals(tag)) {
            return new DialogAddCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_coupon is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/dialog_attach_view_option_0".equals(tag)) {
            return new DialogAttachViewOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_attach_view_option is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/dialog_banner_0".equals(tag)) {
            return new DialogBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_banner is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/dialog_business_hours_0".equals(tag)) {
            return new DialogBusinessHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_business_hours is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/dialog_cart_discount_0".equals(tag)) {
            return new DialogCartDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cart_discount is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/dialog_change_login_method_0".equals(tag)) {
            return new DialogChangeLoginMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_login_method is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/dialog_choose_coupon_0".equals(tag)) {
            return new DialogChooseCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_coupon is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/dialog_choose_head_0".equals(tag)) {
            return new DialogChooseHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_head is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/dialog_delivery_notice_0".equals(tag)) {
            return new DialogDeliveryNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_notice is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/dialog_edit_quantity_0".equals(tag)) {
            return new DialogEditQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_quantity is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/dialog_frag_comment_0".equals(tag)) {
            return new DialogFragCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frag_comment is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/dialog_frag_delivery_method_0".equals(tag)) {
            return new DialogFragDeliveryMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frag_delivery_method is invalid. Received: " + tag);
        }
        case 78: {
          // dialog_frag_pay and dialog_frag_pay_surcharge_fee (case 79) share a prefix, but equals
          // tests the whole string. "layout/dialog_frag_pay_surcharge_fee_0" therefore never
          // matches here, and each tag reaches only its own case.
          if ("layout/dialog_frag_pay_0".equals(tag)) {
            return new DialogFragPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frag_pay is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/dialog_frag_pay_surcharge_fee_0".equals(tag)) {
            return new DialogFragPaySurchargeFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frag_pay_surcharge_fee is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/dialog_frag_pickup_select_time_0".equals(tag)) {
            return new DialogFragPickupSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frag_pickup_select_time is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/dialog_frag_promotion_0".equals(tag)) {
            return new DialogFragPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frag_promotion is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/dialog_frag_refund_detail_0".equals(tag)) {
            return new DialogFragRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frag_refund_detail is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/dialog_frag_related_item_0".equals(tag)) {
            return new DialogFragRelatedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frag_related_item is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/dialog_got_0".equals(tag)) {
            return new DialogGotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_got is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/dialog_language_0".equals(tag)) {
            return new DialogLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/dialog_navigation_0".equals(tag)) {
            return new DialogNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_navigation is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/dialog_notice_list_0".equals(tag)) {
            return new DialogNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_list is invalid. Received: " + tag);
        }
        case 88: {
          // The same holds for dialog_ok and dialog_ok_cancel: "layout/dialog_ok_cancel_0" fails
          // this test because equals is not a prefix test, so only case 89 accepts it.
          if ("layout/dialog_ok_0".equals(tag)) {
            return new DialogOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/dialog_ok_cancel_0".equals(tag)) {
            return new DialogOkCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok_cancel is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/dialog_option_list_0".equals(tag)) {
            return new DialogOptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_list is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/dialog_phone_code_selector_0".equals(tag)) {
            return new DialogPhoneCodeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_code_selector is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/dialog_pick_up_address_0".equals(tag)) {
            return new DialogPickUpAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_up_address is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/dialog_points_rule_0".equals(tag)) {
            return new DialogPointsRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_points_rule is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/dialog_product_option_0".equals(tag)) {
            return new DialogProductOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_option is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/dialog_see_all_product_0".equals(tag)) {
            return new DialogSeeAllProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_see_all_product is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/dialog_selection_map_0".equals(tag)) {
            return new DialogSelectionMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selection_map is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/dialog_share_poster_0".equals(tag)) {
            return new DialogSharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_poster is invalid. Received: " + tag);
        }
        // A frag case placed in this helper. Moving it into createFragmentItemBinding would leave
        // id 99 without a case here, and getDataBinder would return null for frag_activities.
        case 99: {
          if ("layout/frag_activities_0".equals(tag)) {
            return new FragActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_activities is invalid. Received: " + tag);
        }
        // Case 100 is the upper edge of the block, since (100 - 1) / 50 = 1 keeps it here.
        case 100: {
          if ("layout/frag_activities_category_0".equals(tag)) {
            return new FragActivitiesCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_activities_category is invalid. Received: " + tag);
        }
    }
    // Result for an id outside 51 to 100, which getDataBinder never passes to this helper.
    return null;
  }

  /**
   * Block 2 helper for local ids 101 to 150. It covers the remaining sixteen frag layouts, both
   * include layouts and the first 32 item layouts, with the same exact-tag rule in every case.
   */
  private ViewDataBinding createFragmentItemBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Case 101 is frag_cart; 101 is the first id for which (id - 1) / 50 reaches 2.
        case 101: {
          if ("layout/frag_cart_0".equals(tag)) {
            return new FragCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_cart is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/frag_category_0".equals(tag)) {
            return new FragCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_category is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/frag_category_data_0".equals(tag)) {
            return new FragCategoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_category_data is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/frag_custom_service_0".equals(tag)) {
            return new FragCustomServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_custom_service is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/frag_delivery_0".equals(tag)) {
            return new FragDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_delivery is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/frag_home_0".equals(tag)) {
            return new FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/frag_menu_video_0".equals(tag)) {
            return new FragMenuVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_menu_video is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/frag_menu_video_data_0".equals(tag)) {
            return new FragMenuVideoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_menu_video_data is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/frag_my_coupons_0".equals(tag)) {
            return new FragMyCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_my_coupons is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/frag_my_favourite_0".equals(tag)) {
            return new FragMyFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_my_favourite is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/frag_my_like_0".equals(tag)) {
            return new FragMyLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_my_like is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/frag_order_list_0".equals(tag)) {
            return new FragOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_order_list is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/frag_pick_up_0".equals(tag)) {
            return new FragPickUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_pick_up is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/frag_profiles_0".equals(tag)) {
            return new FragProfilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_profiles is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/frag_search_result_0".equals(tag)) {
            return new FragSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_search_result is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/frag_voucher_wallet_0".equals(tag)) {
            return new FragVoucherWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_voucher_wallet is invalid. Received: " + tag);
        }
        // include_cart_count_header at 117 keeps its include_ prefix in the tag, so
        // "layout/include_cart_count_header_0" is the only value accepted.
        case 117: {
          if ("layout/include_cart_count_header_0".equals(tag)) {
            return new IncludeCartCountHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_cart_count_header is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/include_dialog_0".equals(tag)) {
            return new IncludeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_dialog is invalid. Received: " + tag);
        }
        // item_account at 119 is the first item case; item layouts continue in createItemBinding
        // from 151.
        case 119: {
          if ("layout/item_account_0".equals(tag)) {
            return new ItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/item_activities_0".equals(tag)) {
            return new ItemActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activities is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/item_activities_tag_0".equals(tag)) {
            return new ItemActivitiesTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activities_tag is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/item_attach_view_option_0".equals(tag)) {
            return new ItemAttachViewOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attach_view_option is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/item_blog_video_0".equals(tag)) {
            return new ItemBlogVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blog_video is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/item_blog_video_detail_0".equals(tag)) {
            return new ItemBlogVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blog_video_detail is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/item_blog_video_topic_0".equals(tag)) {
            return new ItemBlogVideoTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blog_video_topic is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/item_business_hours_0".equals(tag)) {
            return new ItemBusinessHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_hours is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/item_cart_discount_0".equals(tag)) {
            return new ItemCartDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_discount is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/item_choose_coupon_0".equals(tag)) {
            return new ItemChooseCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_coupon is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/item_credit_card_0".equals(tag)) {
            return new ItemCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/item_customer_service_0".equals(tag)) {
            return new ItemCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_service is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/item_delivery_address_0".equals(tag)) {
            return new ItemDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/item_fit_up_blog_video_0".equals(tag)) {
            return new ItemFitUpBlogVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_blog_video is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/item_fit_up_carousel_image_0".equals(tag)) {
            return new ItemFitUpCarouselImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_carousel_image is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/item_fit_up_divider_0".equals(tag)) {
            return new ItemFitUpDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_divider is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/item_fit_up_image_text_navigation_0".equals(tag)) {
            return new ItemFitUpImageTextNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_image_text_navigation is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/item_fit_up_magic_square_0".equals(tag)) {
            return new ItemFitUpMagicSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_magic_square is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/item_fit_up_notice_0".equals(tag)) {
            return new ItemFitUpNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_notice is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/item_fit_up_photo_0".equals(tag)) {
            return new ItemFitUpPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_photo is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/item_fit_up_product_list_0".equals(tag)) {
            return new ItemFitUpProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_product_list is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/item_fit_up_shop_info_0".equals(tag)) {
            return new ItemFitUpShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_shop_info is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/item_fit_up_text_0".equals(tag)) {
            return new ItemFitUpTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_text is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/item_fit_up_title_0".equals(tag)) {
            return new ItemFitUpTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_title is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/item_fit_up_unexpected_0".equals(tag)) {
            return new ItemFitUpUnexpectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_unexpected is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/item_fit_up_video_0".equals(tag)) {
            return new ItemFitUpVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_up_video is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/item_form_0".equals(tag)) {
            return new ItemFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/item_hours_0".equals(tag)) {
            return new ItemHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hours is invalid. Received: " + tag);
        }
        // Last case of block 2. The next item layout, 151, is built by createItemBinding instead.
        case 150: {
          if ("layout/item_image_banner_0".equals(tag)) {
            return new ItemImageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_banner is invalid. Received: " + tag);
        }
    }
    // Result for an id outside 101 to 150, which getDataBinder never sends here.
    return null;
  }

  /**
   * Block 3 helper for local ids 151 to 200, all of them item layouts, from
   * item_image_text_navigation to item_voucher, each with the same exact-tag check before
   * construction.
   */
  private ViewDataBinding createItemBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Case 151 opens this block: (151 - 1) / 50 = 3.
        case 151: {
          if ("layout/item_image_text_navigation_0".equals(tag)) {
            return new ItemImageTextNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_text_navigation is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/item_legal_0".equals(tag)) {
            return new ItemLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_legal is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/item_local_distritics_day_0".equals(tag)) {
            return new ItemLocalDistriticsDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_distritics_day is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/item_local_distritics_time_0".equals(tag)) {
            return new ItemLocalDistriticsTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_distritics_time is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/item_logion_method_0".equals(tag)) {
            return new ItemLogionMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logion_method is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/item_logion_third_method_0".equals(tag)) {
            return new ItemLogionThirdMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logion_third_method is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/item_member_badge_0".equals(tag)) {
            return new ItemMemberBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_badge is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/item_member_centre_banner_0".equals(tag)) {
            return new ItemMemberCentreBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_centre_banner is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/item_member_welfare_0".equals(tag)) {
            return new ItemMemberWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_welfare is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/item_mine_order_0".equals(tag)) {
            return new ItemMineOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_order is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/item_my_coupons_0".equals(tag)) {
            return new ItemMyCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_coupons is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/item_my_favourite_product_0".equals(tag)) {
            return new ItemMyFavouriteProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_favourite_product is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/item_new_delivery_method_0".equals(tag)) {
            return new ItemNewDeliveryMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_delivery_method is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/item_note_shortcut_0".equals(tag)) {
            return new ItemNoteShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_shortcut is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/item_option_0".equals(tag)) {
            return new ItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/item_order_discount_0".equals(tag)) {
            return new ItemOrderDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_discount is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/item_order_product_0".equals(tag)) {
            return new ItemOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/item_payment_list_0".equals(tag)) {
            return new ItemPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_list is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new ItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/item_phone_code_0".equals(tag)) {
            return new ItemPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_code is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/item_pick_up_address_0".equals(tag)) {
            return new ItemPickUpAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pick_up_address is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/item_places_0".equals(tag)) {
            return new ItemPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_places is invalid. Received: " + tag);
        }
        case 177: {
          // item_point_record (177) and item_points_rule (178) have names one letter apart. The
          // exact comparison means neither tag is accepted by the other case.
          if ("layout/item_point_record_0".equals(tag)) {
            return new ItemPointRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_record is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/item_points_rule_0".equals(tag)) {
            return new ItemPointsRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_rule is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/item_product_combination_0".equals(tag)) {
            return new ItemProductCombinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_combination is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/item_product_coupon_0".equals(tag)) {
            return new ItemProductCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_coupon is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new ItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/item_profile_menu_0".equals(tag)) {
            return new ItemProfileMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_menu is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/item_proof_0".equals(tag)) {
            return new ItemProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_proof is invalid. Received: " + tag);
        }
        case 184: {
          if ("layout/item_refund_detail_0".equals(tag)) {
            return new ItemRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_detail is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/item_related_item_0".equals(tag)) {
            return new ItemRelatedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_item is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/item_search_product_0".equals(tag)) {
            return new ItemSearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/item_search_suggestion_0".equals(tag)) {
            return new ItemSearchSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/item_search_video_0".equals(tag)) {
            return new ItemSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/item_secondary_category_0".equals(tag)) {
            return new ItemSecondaryCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_secondary_category is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/item_settle_auto_coupon_0".equals(tag)) {
            return new ItemSettleAutoCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settle_auto_coupon is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/item_settle_product_0".equals(tag)) {
            return new ItemSettleProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settle_product is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/item_shipping_0".equals(tag)) {
            return new ItemShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipping is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/item_surcharge_fee_0".equals(tag)) {
            return new ItemSurchargeFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_surcharge_fee is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/item_top_bar_language_0".equals(tag)) {
            return new ItemTopBarLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_bar_language is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/item_track_product_dettail_0".equals(tag)) {
            return new ItemTrackProductDettailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_product_dettail is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/item_track_shipping_0".equals(tag)) {
            return new ItemTrackShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_shipping is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/item_tracking_no_0".equals(tag)) {
            return new ItemTrackingNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tracking_no is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/item_video_banner_0".equals(tag)) {
            return new ItemVideoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_banner is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/item_view_all_0".equals(tag)) {
            return new ItemViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all is invalid. Received: " + tag);
        }
        // Case 200 closes this block; id 201 would compute index 4 and go to createViewBinding.
        case 200: {
          if ("layout/item_voucher_0".equals(tag)) {
            return new ItemVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
        }
    }
    // Result for an id outside 151 to 200, which getDataBinder never sends here.
    return null;
  }

  /**
   * Block 4 helper for local ids 201 to 217, the view_ layouts. It is the only block not filled to
   * 50. Ids 218 to 250 would still compute index 4 and reach this switch, so a layout given such
   * an id needs a case here, or getDataBinder returns null for it.
   */
  private ViewDataBinding createViewBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Case 201, view_activities_countdown, is the first of block 4.
        case 201: {
          if ("layout/view_activities_countdown_0".equals(tag)) {
            return new ViewActivitiesCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activities_countdown is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/view_add_sub_0".equals(tag)) {
            return new ViewAddSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_sub is invalid. Received: " + tag);
        }
        case 203: {
          if ("layout/view_category_countdown_0".equals(tag)) {
            return new ViewCategoryCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category_countdown is invalid. Received: " + tag);
        }
        case 204: {
          if ("layout/view_center_countdown_0".equals(tag)) {
            return new ViewCenterCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_center_countdown is invalid. Received: " + tag);
        }
        case 205: {
          if ("layout/view_delivery_method_tab_0".equals(tag)) {
            return new ViewDeliveryMethodTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_delivery_method_tab is invalid. Received: " + tag);
        }
        case 206: {
          if ("layout/view_delivery_time_selector_0".equals(tag)) {
            return new ViewDeliveryTimeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_delivery_time_selector is invalid. Received: " + tag);
        }
        case 207: {
          if ("layout/view_header_0".equals(tag)) {
            return new ViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
        }
        case 208: {
          if ("layout/view_notice_0".equals(tag)) {
            return new ViewNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notice is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/view_order_menu_0".equals(tag)) {
            return new ViewOrderMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_menu is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/view_pay_countdown_0".equals(tag)) {
            return new ViewPayCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pay_countdown is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout/view_poster_image_0".equals(tag)) {
            return new ViewPosterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_poster_image is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/view_product_detail_tab_0".equals(tag)) {
            return new ViewProductDetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail_tab is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/view_product_settle_0".equals(tag)) {
            return new ViewProductSettleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_settle is invalid. Received: " + tag);
        }
        case 214: {
          if ("layout/view_search_bar_0".equals(tag)) {
            return new ViewSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_bar is invalid. Received: " + tag);
        }
        case 215: {
          if ("layout/view_shipping_method_0".equals(tag)) {
            return new ViewShippingMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shipping_method is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout/view_title_countdown_0".equals(tag)) {
            return new ViewTitleCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title_countdown is invalid. Received: " + tag);
        }
        // Case 217, view_tracking, is the highest local id in use.
        case 217: {
          if ("layout/view_tracking_0".equals(tag)) {
            return new ViewTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tracking is invalid. Received: " + tag);
        }
    }
    // Result for an id outside 201 to 217, including the unused 218 to 250.
    return null;
  }

  /**
   * Holder for the map from tag to layout id that getLayoutId reads. As a separate nested class,
   * its static block runs on the first access to sKeys, not when DataBinderMapperImpl itself is
   * initialized. Its 217 keys are the same strings the create helpers compare against, so a tag
   * accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings with the "layout/" prefix and "_0" suffix. Values are platform
     * layout ids from the imported R, the same ids layoutIdToLocal uses as keys. The capacity of
     * 217 equals the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(217);

    static {
      // getLayoutId("layout/activity_account_change_success_0") returns
      // R.layout.activity_account_change_success. layoutIdToLocal maps that id to 1, which leads
      // back to case 1 and the same tag string.
      sKeys.put("layout/activity_account_change_success_0", R.layout.activity_account_change_success);
      sKeys.put("layout/activity_account_pending_0", R.layout.activity_account_pending);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_activities_0", R.layout.activity_activities);
      sKeys.put("layout/activity_activities_detail_0", R.layout.activity_activities_detail);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_bind_0", R.layout.activity_bind);
      sKeys.put("layout/activity_bind_credit_card_0", R.layout.activity_bind_credit_card);
      sKeys.put("layout/activity_blog_video_detail_0", R.layout.activity_blog_video_detail);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_unbind_0", R.layout.activity_change_unbind);
      sKeys.put("layout/activity_choose_identity_verification_0", R.layout.activity_choose_identity_verification);
      sKeys.put("layout/activity_credit_card_list_0", R.layout.activity_credit_card_list);
      sKeys.put("layout/activity_custom_page_0", R.layout.activity_custom_page);
      sKeys.put("layout/activity_custom_service_0", R.layout.activity_custom_service);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_email_sent_0", R.layout.activity_email_sent);
      sKeys.put("layout/activity_fit_up_photo_0", R.layout.activity_fit_up_photo);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_form_0", R.layout.activity_form);
      sKeys.put("layout/activity_identity_verification_0", R.layout.activity_identity_verification);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_legal_0", R.layout.activity_legal);
      sKeys.put("layout/activity_legal_detail_0", R.layout.activity_legal_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manual_bank_transfer_0", R.layout.activity_manual_bank_transfer);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_member_centre_0", R.layout.activity_member_centre);
      sKeys.put("layout/activity_mine_order_0", R.layout.activity_mine_order);
      sKeys.put("layout/activity_modify_user_information_0", R.layout.activity_modify_user_information);
      sKeys.put("layout/activity_my_coupons_0", R.layout.activity_my_coupons);
      sKeys.put("layout/activity_my_favourite_0", R.layout.activity_my_favourite);
      sKeys.put("layout/activity_my_like_0", R.layout.activity_my_like);
      sKeys.put("layout/activity_my_member_0", R.layout.activity_my_member);
      sKeys.put("layout/activity_my_points_0", R.layout.activity_my_points);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_note_0", R.layout.activity_order_note);
      sKeys.put("layout/activity_page_not_found_0", R.layout.activity_page_not_found);
      sKeys.put("layout/activity_payment_result_0", R.layout.activity_payment_result);
      sKeys.put("layout/activity_photo_list_0", R.layout.activity_photo_list);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_recommend_products_0", R.layout.activity_recommend_products);
      sKeys.put("layout/activity_redeem_0", R.layout.activity_redeem);
      sKeys.put("layout/activity_register_email_0", R.layout.activity_register_email);
      // Key for local id 50. This map is flat, so the block limits at 50, 100, 150 and 200 play no
      // part in the lookup.
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_see_all_products_0", R.layout.activity_see_all_products);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_settle_0", R.layout.activity_settle);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_three_ds_0", R.layout.activity_three_ds);
      sKeys.put("layout/activity_trcak_detail_0", R.layout.activity_trcak_detail);
      sKeys.put("layout/activity_unbind_0", R.layout.activity_unbind);
      sKeys.put("layout/activity_user_information_0", R.layout.activity_user_information);
      sKeys.put("layout/activity_voucher_0", R.layout.activity_voucher);
      sKeys.put("layout/activity_voucher_redeemed_0", R.layout.activity_voucher_redeemed);
      sKeys.put("layout/activity_voucher_wallet_0", R.layout.activity_voucher_wallet);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_add_coupon_0", R.layout.dialog_add_coupon);
      sKeys.put("layout/dialog_attach_view_option_0", R.layout.dialog_attach_view_option);
      sKeys.put("layout/dialog_banner_0", R.layout.dialog_banner);
      sKeys.put("layout/dialog_business_hours_0", R.layout.dialog_business_hours);
      sKeys.put("layout/dialog_cart_discount_0", R.layout.dialog_cart_discount);
      sKeys.put("layout/dialog_change_login_method_0", R.layout.dialog_change_login_method);
      sKeys.put("layout/dialog_choose_coupon_0", R.layout.dialog_choose_coupon);
      sKeys.put("layout/dialog_choose_head_0", R.layout.dialog_choose_head);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_delivery_notice_0", R.layout.dialog_delivery_notice);
      sKeys.put("layout/dialog_edit_quantity_0", R.layout.dialog_edit_quantity);
      sKeys.put("layout/dialog_frag_comment_0", R.layout.dialog_frag_comment);
      sKeys.put("layout/dialog_frag_delivery_method_0", R.layout.dialog_frag_delivery_method);
      sKeys.put("layout/dialog_frag_pay_0", R.layout.dialog_frag_pay);
      sKeys.put("layout/dialog_frag_pay_surcharge_fee_0", R.layout.dialog_frag_pay_surcharge_fee);
      sKeys.put("layout/dialog_frag_pickup_select_time_0", R.layout.dialog_frag_pickup_select_time);
      sKeys.put("layout/dialog_frag_promotion_0", R.layout.dialog_frag_promotion);
      sKeys.put("layout/dialog_frag_refund_detail_0", R.layout.dialog_frag_refund_detail);
      sKeys.put("layout/dialog_frag_related_item_0", R.layout.dialog_frag_related_item);
      sKeys.put("layout/dialog_got_0", R.layout.dialog_got);
      sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
      sKeys.put("layout/dialog_navigation_0", R.layout.dialog_navigation);
      sKeys.put("layout/dialog_notice_list_0", R.layout.dialog_notice_list);
      sKeys.put("layout/dialog_ok_0", R.layout.dialog_ok);
      sKeys.put("layout/dialog_ok_cancel_0", R.layout.dialog_ok_cancel);
      sKeys.put("layout/dialog_option_list_0", R.layout.dialog_option_list);
      sKeys.put("layout/dialog_phone_code_selector_0", R.layout.dialog_phone_code_selector);
      sKeys.put("layout/dialog_pick_up_address_0", R.layout.dialog_pick_up_address);
      sKeys.put("layout/dialog_points_rule_0", R.layout.dialog_points_rule);
      sKeys.put("layout/dialog_product_option_0", R.layout.dialog_product_option);
      sKeys.put("layout/dialog_see_all_product_0", R.layout.dialog_see_all_product);
      sKeys.put("layout/dialog_selection_map_0", R.layout.dialog_selection_map);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share_poster_0", R.layout.dialog_share_poster);
      // The frag entries here correspond to cases split across two helpers (99 to 100, then 101 to
      // 116), but this map does not depend on which helper builds a binding.
      sKeys.put("layout/frag_activities_0", R.layout.frag_activities);
      sKeys.put("layout/frag_activities_category_0", R.layout.frag_activities_category);
      sKeys.put("layout/frag_cart_0", R.layout.frag_cart);
      sKeys.put("layout/frag_category_0", R.layout.frag_category);
      sKeys.put("layout/frag_category_data_0", R.layout.frag_category_data);
      sKeys.put("layout/frag_custom_service_0", R.layout.frag_custom_service);
      sKeys.put("layout/frag_delivery_0", R.layout.frag_delivery);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_menu_video_0", R.layout.frag_menu_video);
      sKeys.put("layout/frag_menu_video_data_0", R.layout.frag_menu_video_data);
      sKeys.put("layout/frag_my_coupons_0", R.layout.frag_my_coupons);
      sKeys.put("layout/frag_my_favourite_0", R.layout.frag_my_favourite);
      sKeys.put("layout/frag_my_like_0", R.layout.frag_my_like);
      sKeys.put("layout/frag_order_list_0", R.layout.frag_order_list);
      sKeys.put("layout/frag_pick_up_0", R.layout.frag_pick_up);
      sKeys.put("layout/frag_profiles_0", R.layout.frag_profiles);
      sKeys.put("layout/frag_search_result_0", R.layout.frag_search_result);
      sKeys.put("layout/frag_voucher_wallet_0", R.layout.frag_voucher_wallet);
      sKeys.put("layout/include_cart_count_header_0", R.layout.include_cart_count_header);
      sKeys.put("layout/include_dialog_0", R.layout.include_dialog);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_activities_0", R.layout.item_activities);
      sKeys.put("layout/item_activities_tag_0", R.layout.item_activities_tag);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_attach_view_option_0", R.layout.item_attach_view_option);
      sKeys.put("layout/item_blog_video_0", R.layout.item_blog_video);
      sKeys.put("layout/item_blog_video_detail_0", R.layout.item_blog_video_detail);
      sKeys.put("layout/item_blog_video_topic_0", R.layout.item_blog_video_topic);
      sKeys.put("layout/item_business_hours_0", R.layout.item_business_hours);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_cart_discount_0", R.layout.item_cart_discount);
      sKeys.put("layout/item_choose_coupon_0", R.layout.item_choose_coupon);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_credit_card_0", R.layout.item_credit_card);
      sKeys.put("layout/item_customer_service_0", R.layout.item_customer_service);
      sKeys.put("layout/item_delivery_address_0", R.layout.item_delivery_address);
      sKeys.put("layout/item_fit_up_blog_video_0", R.layout.item_fit_up_blog_video);
      sKeys.put("layout/item_fit_up_carousel_image_0", R.layout.item_fit_up_carousel_image);
      sKeys.put("layout/item_fit_up_divider_0", R.layout.item_fit_up_divider);
      sKeys.put("layout/item_fit_up_image_text_navigation_0", R.layout.item_fit_up_image_text_navigation);
      sKeys.put("layout/item_fit_up_magic_square_0", R.layout.item_fit_up_magic_square);
      sKeys.put("layout/item_fit_up_notice_0", R.layout.item_fit_up_notice);
      sKeys.put("layout/item_fit_up_photo_0", R.layout.item_fit_up_photo);
      sKeys.put("layout/item_fit_up_product_list_0", R.layout.item_fit_up_product_list);
      sKeys.put("layout/item_fit_up_shop_info_0", R.layout.item_fit_up_shop_info);
      sKeys.put("layout/item_fit_up_text_0", R.layout.item_fit_up_text);
      sKeys.put("layout/item_fit_up_title_0", R.layout.item_fit_up_title);
      sKeys.put("layout/item_fit_up_unexpected_0", R.layout.item_fit_up_unexpected);
      sKeys.put("layout/item_fit_up_video_0", R.layout.item_fit_up_video);
      sKeys.put("layout/item_form_0", R.layout.item_form);
      sKeys.put("layout/item_hours_0", R.layout.item_hours);
      sKeys.put("layout/item_image_banner_0", R.layout.item_image_banner);
      sKeys.put("layout/item_image_text_navigation_0", R.layout.item_image_text_navigation);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_legal_0", R.layout.item_legal);
      sKeys.put("layout/item_local_distritics_day_0", R.layout.item_local_distritics_day);
      sKeys.put("layout/item_local_distritics_time_0", R.layout.item_local_distritics_time);
      sKeys.put("layout/item_logion_method_0", R.layout.item_logion_method);
      sKeys.put("layout/item_logion_third_method_0", R.layout.item_logion_third_method);
      sKeys.put("layout/item_member_badge_0", R.layout.item_member_badge);
      sKeys.put("layout/item_member_centre_banner_0", R.layout.item_member_centre_banner);
      sKeys.put("layout/item_member_welfare_0", R.layout.item_member_welfare);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_mine_order_0", R.layout.item_mine_order);
      sKeys.put("layout/item_my_coupons_0", R.layout.item_my_coupons);
      sKeys.put("layout/item_my_favourite_product_0", R.layout.item_my_favourite_product);
      sKeys.put("layout/item_new_delivery_method_0", R.layout.item_new_delivery_method);
      sKeys.put("layout/item_note_shortcut_0", R.layout.item_note_shortcut);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_option_0", R.layout.item_option);
      sKeys.put("layout/item_order_discount_0", R.layout.item_order_discount);
      sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
      sKeys.put("layout/item_payment_list_0", R.layout.item_payment_list);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_phone_code_0", R.layout.item_phone_code);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_pick_up_address_0", R.layout.item_pick_up_address);
      sKeys.put("layout/item_places_0", R.layout.item_places);
      sKeys.put("layout/item_point_record_0", R.layout.item_point_record);
      sKeys.put("layout/item_points_rule_0", R.layout.item_points_rule);
      sKeys.put("layout/item_product_combination_0", R.layout.item_product_combination);
      sKeys.put("layout/item_product_coupon_0", R.layout.item_product_coupon);
      sKeys.put("layout/item_product_list_0", R.layout.item_product_list);
      sKeys.put("layout/item_profile_menu_0", R.layout.item_profile_menu);
      sKeys.put("layout/item_proof_0", R.layout.item_proof);
      sKeys.put("layout/item_refund_detail_0", R.layout.item_refund_detail);
      sKeys.put("layout/item_related_item_0", R.layout.item_related_item);
      sKeys.put("layout/item_search_product_0", R.layout.item_search_product);
      sKeys.put("layout/item_search_suggestion_0", R.layout.item_search_suggestion);
      sKeys.put("layout/item_search_video_0", R.layout.item_search_video);
      sKeys.put("layout/item_secondary_category_0", R.layout.item_secondary_category);
      sKeys.put("layout/item_settle_auto_coupon_0", R.layout.item_settle_auto_coupon);
      sKeys.put("layout/item_settle_product_0", R.layout.item_settle_product);
      sKeys.put("layout/item_shipping_0", R.layout.item_shipping);
      sKeys.put("layout/item_surcharge_fee_0", R.layout.item_surcharge_fee);
      sKeys.put("layout/item_top_bar_language_0", R.layout.item_top_bar_language);
      sKeys.put("layout/item_track_product_dettail_0", R.layout.item_track_product_dettail);
      sKeys.put("layout/item_track_shipping_0", R.layout.item_track_shipping);
      sKeys.put("layout/item_tracking_no_0", R.layout.item_tracking_no);
      sKeys.put("layout/item_video_banner_0", R.layout.item_video_banner);
      sKeys.put("layout/item_view_all_0", R.layout.item_view_all);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      sKeys.put("layout/view_activities_countdown_0", R.layout.view_activities_countdown);
      sKeys.put("layout/view_add_sub_0", R.layout.view_add_sub);
      sKeys.put("layout/view_category_countdown_0", R.layout.view_category_countdown);
      sKeys.put("layout/view_center_countdown_0", R.layout.view_center_countdown);
      sKeys.put("layout/view_delivery_method_tab_0", R.layout.view_delivery_method_tab);
      sKeys.put("layout/view_delivery_time_selector_0", R.layout.view_delivery_time_selector);
      sKeys.put("layout/view_header_0", R.layout.view_header);
      sKeys.put("layout/view_notice_0", R.layout.view_notice);
      sKeys.put("layout/view_order_menu_0", R.layout.view_order_menu);
      sKeys.put("layout/view_pay_countdown_0", R.layout.view_pay_countdown);
      sKeys.put("layout/view_poster_image_0", R.layout.view_poster_image);
      sKeys.put("layout/view_product_detail_tab_0", R.layout.view_product_detail_tab);
      sKeys.put("layout/view_product_settle_0", R.layout.view_product_settle);
      sKeys.put("layout/view_search_bar_0", R.layout.view_search_bar);
      sKeys.put("layout/view_shipping_method_0", R.layout.view_shipping_method);
      sKeys.put("layout/view_title_countdown_0", R.layout.view_title_countdown);
      // Last of the 217 entries. HashMap.put overwrites an existing key, so a repeated tag would
      // leave only the later layout id reachable.
      sKeys.put("layout/view_tracking_0", R.layout.view_tracking);
    }
  }

  /**
   * Holder for the names that convertBrIdToString reads, filled on first access just as
   * InnerLayoutIdLookup is. Ids 0 to 12 are contiguous, and after "_all" at 0 the names run in
   * alphabetical order.
   */
  private static class BrIdHolder {
    /**
     * SparseArray keyed by BR id; the capacity of 13 equals the number of puts.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(13);

    static {
      // Id 0 maps to "_all", the only name with a leading underscore; convertBrIdToString(0)
      // returns it like any other entry.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "address");
      brIdToName.put(2, "context");
      brIdToName.put(3, "item");
      brIdToName.put(4, "lang");
      brIdToName.put(5, "leg");
      // orderDetail at 6 and orderPreparation at 7 are separate keys. The lookup is by int, so
      // names that look alike never collide.
      brIdToName.put(6, "orderDetail");
      brIdToName.put(7, "orderPreparation");
      brIdToName.put(8, "owner");
      brIdToName.put(9, "places");
      brIdToName.put(10, "tab");
      brIdToName.put(11, "url");
      // 12 is the highest id, so convertBrIdToString(13) returns null.
      brIdToName.put(12, "view");
    }
  }
}
