/*
 * Hands out ViewModelProvider factories for every screen's VM. One private helper per VM builds
 * that VM's own factory with newly made repositories. anyVM picks a helper by the requested class,
 * and the public names either return the shared anyVM or call one helper. Nothing is cached, so
 * repositories are made anew on every helper call and two VMs never share a repository instance
 * through this object.
 */
package com.raldavik.raldavik.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.AccountRepository
import app.api.AccountSecurityRepository
import app.api.ActivityRepository
import app.api.AddressRepository
import app.api.ContentRepository
import app.api.CouponRepository
import app.api.LanguageRepository
import app.api.LegalRepository
import app.api.LoginRepository
import app.api.MemberRepository
import app.api.OrderRepository
import app.api.OssRepository
import app.api.UserCenterRepository
import app.api.VoucherService
import app.api.order.CheckoutRepository
import app.api.order.PaymentRepository
import app.api.order.PickUpRepository
import app.api.order.ShippingRepository
import categoryrepo.CategoryRepository
import com.raldavik.raldavik.viewmodel.activities.ActivitiesVM
import com.raldavik.raldavik.viewmodel.activities.ActivitiesVMFactory
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.cart.CartVMFactory
import com.raldavik.raldavik.viewmodel.category.CategoryVM
import com.raldavik.raldavik.viewmodel.category.CategoryVMFactory
import com.raldavik.raldavik.viewmodel.config.ConfigVM
import com.raldavik.raldavik.viewmodel.config.ConfigVMFactory
import com.raldavik.raldavik.viewmodel.config.FormVM
import com.raldavik.raldavik.viewmodel.config.FormVMFactory
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.viewmodel.home.BlogVideoVMFactory
import com.raldavik.raldavik.viewmodel.home.HomeVM
import com.raldavik.raldavik.viewmodel.home.HomeVMFactory
import com.raldavik.raldavik.viewmodel.home.SearchVM
import com.raldavik.raldavik.viewmodel.home.SearchVMFactory
import com.raldavik.raldavik.viewmodel.login.LoginVM
import com.raldavik.raldavik.viewmodel.login.LoginVMFactory
import com.raldavik.raldavik.viewmodel.order.DeliveryVM
import com.raldavik.raldavik.viewmodel.order.DeliveryVMFactory
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.viewmodel.order.PayVMFactory
import com.raldavik.raldavik.viewmodel.order.PickUpVM
import com.raldavik.raldavik.viewmodel.order.PickUpVMFactory
import com.raldavik.raldavik.viewmodel.order.SettleVM
import com.raldavik.raldavik.viewmodel.order.SettleVMFactory
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.viewmodel.product.ProductVMFactory
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVMFactory
import com.raldavik.raldavik.viewmodel.profiles.AddressVM
import com.raldavik.raldavik.viewmodel.profiles.AddressVMFactory
import com.raldavik.raldavik.viewmodel.profiles.LanguageVM
import com.raldavik.raldavik.viewmodel.profiles.LanguageVMFactory
import com.raldavik.raldavik.viewmodel.profiles.LegalVM
import com.raldavik.raldavik.viewmodel.profiles.LegalVMFactory
import com.raldavik.raldavik.viewmodel.profiles.MediaVM
import com.raldavik.raldavik.viewmodel.profiles.MediaVMFactory
import com.raldavik.raldavik.viewmodel.profiles.MemberVM
import com.raldavik.raldavik.viewmodel.profiles.MemberVMFactory
import com.raldavik.raldavik.viewmodel.profiles.MineOrderVM
import com.raldavik.raldavik.viewmodel.profiles.MineOrderVMFactory
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVMFactory
import com.raldavik.raldavik.viewmodel.profiles.MyFavouriteVM
import com.raldavik.raldavik.viewmodel.profiles.MyFavouriteVMFactory
import com.raldavik.raldavik.viewmodel.profiles.MyLikeVM
import com.raldavik.raldavik.viewmodel.profiles.MyLikeVMFactory
import com.raldavik.raldavik.viewmodel.profiles.ProfilesVM
import com.raldavik.raldavik.viewmodel.profiles.ProfilesVMFactory
import com.raldavik.raldavik.viewmodel.profiles.RegisterVM
import com.raldavik.raldavik.viewmodel.profiles.RegisterVMFactory
import com.raldavik.raldavik.viewmodel.profiles.VoucherVM
import com.raldavik.raldavik.viewmodel.profiles.VoucherVMFactory
import configrepo.ConfigRepository
import configrepo.FormRepository
import homerepo.BlogVideoRepository
import homerepo.HomeRepository
import repository.ActivitiesRepo
import repository.CartRepository
import repository.ProductRepository
import repository.SearchRepository

/**
 * The factories the screens pass to ViewModelProvider. Each call builds the VM's factory with new
 * repositories; the generic names (factory, getFactory, provideFactory, get) return one factory
 * that builds whichever VM class it is asked for.
 */
object ViewModelFactories {

    /**
     * Each helper makes a new factory and new repositories on every call. Adding a VM means a
     * helper here plus a branch in anyVM's when.
     */
    private fun activities() = ActivitiesVMFactory(ActivitiesRepo())
    private fun cart() = CartVMFactory(CartRepository())
    private fun category() = CategoryVMFactory(CategoryRepository())
    private fun config() = ConfigVMFactory(ConfigRepository())
    private fun form() = FormVMFactory(FormRepository())
    private fun blogVideoVM() = BlogVideoVMFactory(BlogVideoRepository())
    /**
     * HomeVM needs four repositories, made here separately from the ones product(), blogVideoVM()
     * and config() create.
     */
    private fun home() = HomeVMFactory(HomeRepository(), ProductRepository(), BlogVideoRepository(), ConfigRepository())
    private fun search() = SearchVMFactory(SearchRepository())
    /**
     * LoginVM is built on AccountRepository from app.account, while register() below gives
     * RegisterVM the LoginRepository.
     */
    private fun login() = LoginVMFactory(AccountRepository())
    /**
     * DeliveryVM is served by ShippingRepository and PickUpVM by PickUpRepository, both from
     * app.api.order.
     */
    private fun delivery() = DeliveryVMFactory(ShippingRepository())
    private fun pay() = PayVMFactory(PaymentRepository())
    private fun pickUp() = PickUpVMFactory(PickUpRepository())
    private fun settle() = SettleVMFactory(CheckoutRepository())
    private fun product() = ProductVMFactory(ProductRepository())
    private fun accountSecurity() = AccountSecurityVMFactory(AccountSecurityRepository())
    private fun address() = AddressVMFactory(AddressRepository())
    private fun language() = LanguageVMFactory(LanguageRepository())
    private fun legal() = LegalVMFactory(LegalRepository())
    private fun media() = MediaVMFactory(OssRepository())
    private fun member() = MemberVMFactory(MemberRepository())
    private fun mineOrder() = MineOrderVMFactory(OrderRepository())
    private fun myCoupon() = MyCouponVMFactory(CouponRepository())
    private fun myFavouriteVM() = MyFavouriteVMFactory(ContentRepository())
    private fun myLike() = MyLikeVMFactory(ActivityRepository())
    private fun profiles() = ProfilesVMFactory(UserCenterRepository())
    private fun register() = RegisterVMFactory(LoginRepository())
    private fun voucher() = VoucherVMFactory(VoucherService())

    /**
     * Builds the VM of the class asked for through that VM's own factory.
     */
    private val anyVM = object : ViewModelProvider.Factory {
        // ViewModelProvider calls create only when its store holds no VM for that class and key. A
        // screen's repositories are therefore made once per VM, not on every lookup.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Matching is on the exact class. A subclass of a listed VM, or any unlisted VM,
            // reaches the else branch and throws IllegalArgumentException naming the class.
            val factory: ViewModelProvider.Factory = when (modelClass) {
                ActivitiesVM::class.java -> activities()
                CartVM::class.java -> cart()
                CategoryVM::class.java -> category()
                ConfigVM::class.java -> config()
                FormVM::class.java -> form()
                BlogVideoVM::class.java -> blogVideoVM()
                HomeVM::class.java -> home()
                SearchVM::class.java -> search()
                LoginVM::class.java -> login()
                DeliveryVM::class.java -> delivery()
                PayVM::class.java -> pay()
                PickUpVM::class.java -> pickUp()
                SettleVM::class.java -> settle()
                ProductVM::class.java -> product()
                AccountSecurityVM::class.java -> accountSecurity()
                AddressVM::class.java -> address()
                LanguageVM::class.java -> language()
                LegalVM::class.java -> legal()
                MediaVM::class.java -> media()
                MemberVM::class.java -> member()
                MineOrderVM::class.java -> mineOrder()
                MyCouponVM::class.java -> myCoupon()
                MyFavouriteVM::class.java -> myFavouriteVM()
                MyLikeVM::class.java -> myLike()
                ProfilesVM::class.java -> profiles()
                RegisterVM::class.java -> register()
                VoucherVM::class.java -> voucher()
                else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
            // The chosen VM factory receives the same class and builds the instance.
            return factory.create(modelClass)
        }
    }

    // Generic names: the VM class passed to ViewModelProvider.get decides.
    fun factory(): ViewModelProvider.Factory = anyVM
    /**
     * Without this, the property getter would compile to getFactory() and clash on the JVM with
     * the function below. Java callers reach the property as factoryValue().
     */
    @get:JvmName("factoryValue")
    val factory: ViewModelProvider.Factory get() = anyVM
    /**
     * factory(), the factory property, getFactory(), provideFactory() and get() all return the
     * same anyVM object.
     */
    fun getFactory(): ViewModelProvider.Factory = anyVM
    fun provideFactory(): ViewModelProvider.Factory = anyVM
    fun get(): ViewModelProvider.Factory = anyVM

    /**
     * The named entries below return the specific factory type, as a new instance each call,
     * unlike the generic names that share anyVM. ConfigVM, DeliveryVM and AddressVM have no named
     * entry and are reached only through the generic factory.
     */
    fun activitiesFactory() = activities()
    fun activitiesVMFactory() = activities()
    /**
     * Four names for the same CartVM factory; each call still makes a new CartRepository.
     */
    fun cartFactory() = cart()
    fun cartVMFactory() = cart()
    fun provideCartFactory() = cart()
    fun provideCartVMFactory() = cart()
    fun categoryFactory() = category()
    fun categoryVMFactory() = category()
    fun provideFormVMFactory() = form()
    /**
     * blogVideo() returns a factory, not a VM, like the other BlogVideo names here.
     */
    fun blogVideo() = blogVideoVM()
    fun blogVideoFactory() = blogVideoVM()
    fun blogVideoVMFactory() = blogVideoVM()
    fun provideBlogVideoVMFactory() = blogVideoVM()
    fun homeFactory() = home()
    fun provideHomeVMFactory() = home()
    fun provideSearchVMFactory() = search()
    fun loginFactory() = login()
    fun provideLoginFactory() = login()
    fun provideLoginVMFactory() = login()
    /**
     * Five interchangeable names for the PayVM factory on PaymentRepository.
     */
    fun payFactory() = pay()
    fun payVMFactory() = pay()
    fun providePayFactory() = pay()
    fun providePayVMFactory() = pay()
    fun providePayViewModelFactory() = pay()
    fun pickUpVMFactory() = pickUp()
    fun provideSettleVMFactory() = settle()
    fun productFactory() = product()
    fun productVMFactory() = product()
    fun provideProductVMFactory() = product()
    /**
     * Despite the get prefix, getAccountSecurity() and getRegister() build factories like the
     * other entries.
     */
    fun getAccountSecurity() = accountSecurity()
    fun languageFactory() = language()
    fun legalFactory() = legal()
    fun mediaFactory() = media()
    fun mediaVMFactory() = media()
    fun memberFactory() = member()
    fun provideMemberVMFactory() = member()
    fun mineOrderVMFactory() = mineOrder()
    /**
     * orderFactory() builds the MineOrderVM factory, the same as mineOrderVMFactory().
     */
    fun orderFactory() = mineOrder()
    fun provideMineOrderFactory() = mineOrder()
    fun couponFactory() = myCoupon()
    fun myCouponVMFactory() = myCoupon()
    fun provideMyCouponVMFactory() = myCoupon()
    fun favouriteFactory() = myFavouriteVM()
    /**
     * myFavourite() and favouriteFactory() both build the MyFavouriteVM factory on
     * ContentRepository.
     */
    fun myFavourite() = myFavouriteVM()
    /**
     * Both names give the MyLikeVM factory, built on ActivityRepository rather than
     * ActivitiesRepo.
     */
    fun likeFactory() = myLike()
    fun myLikeFactory() = myLike()
    fun profilesFactory() = profiles()
    fun profilesVMFactory() = profiles()
    fun provideProfilesVMFactory() = profiles()
    fun getRegister() = register()
    fun provideRegisterFactory() = register()
    fun provideVoucherVMFactory() = voucher()
}
