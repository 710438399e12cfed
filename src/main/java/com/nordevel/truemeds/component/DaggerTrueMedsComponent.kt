/*
 * Builds this app's Retrofit service interfaces from modules gathered by a Builder. Builder.build
 * fills each unset module with a default instance, and the constructor then copies the modules
 * into fields and wraps the context and cache-directory factories in memoizing providers. Each API
 * accessor calls getRetrofit, which assembles a fresh OkHttp client and Retrofit instance, and
 * then asks Retrofit for a proxy of the requested interface. The static cache map is the only
 * state shared across component instances, and all access to it is synchronized on the map itself.
 * Accessors depend on initialize having run, which the init block guarantees during construction.
 */
package com.nordevel.truemeds.component

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.nordevel.truemeds.API.ArticleApi
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.API.HelpApi
import com.nordevel.truemeds.API.LegalsApi
import com.nordevel.truemeds.API.OnboardingApi
import com.nordevel.truemeds.API.OrdersApi
import com.nordevel.truemeds.API.WalletApi
import com.nordevel.truemeds.data.api.DashboardApiKtx
import com.nordevel.truemeds.module.ArticleModule
import com.nordevel.truemeds.module.DashboardModule
import com.nordevel.truemeds.module.HelpModule
import com.nordevel.truemeds.module.LegalsModule
import com.nordevel.truemeds.module.OnboardingModule
import com.nordevel.truemeds.module.OrderModule
import com.nordevel.truemeds.module.ReturnOrderModule
import com.nordevel.truemeds.module.WalletModule
import com.nordevel.truemeds.module.common.ContextModule
import com.nordevel.truemeds.module.common.ContextModule_ContextFactory
import com.nordevel.truemeds.module.common.OkHttpClientModule
import com.nordevel.truemeds.module.common.OkHttpClientModule_FileFactory
import com.nordevel.truemeds.module.common.RetrofitModule
import com.nordevel.truemeds.module.common.LoggingConfig
import com.nordevel.truemeds.mvvm.network.api.HelpApiKtx
import com.nordevel.truemeds.mvvm.network.api.InfoOnMyMedicineApiKtx
import com.nordevel.truemeds.mvvm.network.api.OrdersApiKtx
import com.nordevel.truemeds.mvvm.network.module.CartModuleKtx
import com.nordevel.truemeds.mvvm.network.module.DashboardModuleKtx
import com.nordevel.truemeds.mvvm.network.module.HelpModuleKtx
import com.nordevel.truemeds.mvvm.network.module.InfoOnMyMedicineModuleKtx
import com.nordevel.truemeds.mvvm.network.module.OrderModuleKtx
import com.nordevel.truemeds.mvvm.network.module.WalletModuleKtx
import dagger.internal.Preconditions as q

import dagger.internal.DoubleCheck

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implements TrueMedsComponent on top of a Builder's modules. Through Builder.build every module
 * field ends up non-null; a Builder passed straight to this constructor with unset modules makes
 * the matching accessor throw NullPointerException.
 */
class DaggerTrueMedsComponent(builder: Builder) : TrueMedsComponent {
    /**
     * Yields the directory used both as the OkHttp cache location and as the key into caches. It
     * is null until initialize runs, which is why getRetrofit dereferences it with !!.
     */
    @JvmField
    var fileProvider: Provider<File>? = null

    /**
     * DoubleCheck memoizes this provider, so the Context from the context module is fetched once
     * and reused for every ChuckerInterceptor this component builds.
     */
    @JvmField
    var contextProvider: Provider<Context>? = null

    /**
     * The module fields mirror the Builder's and are assigned once in initialize. Each accessor
     * reads its own module only to check it for null.
     */
    @JvmField
    var articleModule: ArticleModule? = null

    @JvmField
    var dashboardModule: DashboardModule? = null

    @JvmField
    var cartModuleKtx: CartModuleKtx? = null

    @JvmField
    var dashboardModuleKtx: DashboardModuleKtx? = null

    @JvmField
    var helpModule: HelpModule? = null

    @JvmField
    var helpModuleKtx: HelpModuleKtx? = null

    @JvmField
    var infoOnMyMedicineModuleKtx: InfoOnMyMedicineModuleKtx? = null

    @JvmField
    var legalsModule: LegalsModule? = null

    /**
     * Passed to the file factory in initialize, and checked for null in getRetrofit before any
     * client is built.
     */
    @JvmField
    var okHttpClientModule: OkHttpClientModule? = null

    @JvmField
    var onboardingModule: OnboardingModule? = null

    @JvmField
    var orderModule: OrderModule? = null

    @JvmField
    var orderModuleKtx: OrderModuleKtx? = null

    /**
     * Supplies both the Gson used for conversion and the final Retrofit instance in getRetrofit.
     */
    @JvmField
    var retrofitModule: RetrofitModule? = null

    @JvmField
    var walletModule: WalletModule? = null

    @JvmField
    var walletModuleKtx: WalletModuleKtx? = null

    /**
     * The property initializers above run before this block because they are declared first.
     * Moving the block above them would let their null values overwrite what initialize assigns.
     */
    init {
        initialize(builder)
    }

    companion object {
        /**
         * Returns a fresh Builder each time. contextModule must be set on it before build is
         * called.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /** OkHttp's Cache allows one instance per directory: every component's client shares it. */
        private val caches = HashMap<File, Cache>()
    }

    private fun initialize(builder: Builder) {
        // The context provider is created first because the file factory below takes it as a
        // dependency.
        contextProvider =
            DoubleCheck.provider(ContextModule_ContextFactory(builder.contextModule))
        // Wrapping the factory in DoubleCheck means the cache directory is computed once per
        // component, so getRetrofit always looks up the same key.
        fileProvider = DoubleCheck.provider(
            OkHttpClientModule_FileFactory(
                builder.okHttpClientModule, contextProvider
            )
        )
        // Copies references only; reassigning a Builder field later does not change this
        // component.
        this.okHttpClientModule = builder.okHttpClientModule
        this.retrofitModule = builder.retrofitModule
        this.dashboardModule = builder.dashboardModule
        this.dashboardModuleKtx = builder.dashboardModuleKtx
        this.onboardingModule = builder.onboardingModule
        this.articleModule = builder.articleModule
        this.legalsModule = builder.legalsModule
        this.orderModule = builder.orderModule
        this.orderModuleKtx = builder.orderModuleKtx
        this.infoOnMyMedicineModuleKtx = builder.infoOnMyMedicineModuleKtx
        this.helpModule = builder.helpModule
        this.helpModuleKtx = builder.helpModuleKtx
        this.walletModule = builder.walletModule
        this.walletModuleKtx = builder.walletModuleKtx
        this.cartModuleKtx = builder.cartModuleKtx
    }

    /**
     * Every call goes through getRetrofit, so each call returns a new proxy on a new client. Any
     * reuse of the service is up to the caller.
     */
    override fun articleApi(): ArticleApi {
        val articleModule = this.articleModule
        val retrofit = getRetrofit()
        if (articleModule == null) {
            throw NullPointerException()
        }
        // Retrofit.create returns a dynamic proxy for the interface, and it throws
        // IllegalArgumentException if the class is not an interface.
        val api = retrofit.create(ArticleApi::class.java)
        q.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
        return api
    }

    /**
     * Same pattern as articleApi: a fresh Retrofit instance, a module null check, then a proxy for
     * DashboardApi.
     */
    override fun dashboardApi(): DashboardApi {
        val dashboardModule = this.dashboardModule
        val retrofit = getRetrofit()
        if (dashboardModule == null) {
            throw NullPointerException()
        }
        val api = retrofit.create(DashboardApi::class.java)
        q.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
        return api
    }

    /**
     * Same pattern, producing the DashboardApiKtx proxy.
     */
    override fun dashboardApiKtx(): DashboardApiKtx {
        val dashboardModuleKtx = this.dashboardModuleKtx
        val retrofit = getRetrofit()
        if (dashboardModuleKtx == null) {
            throw NullPointerException()
        }
        val ktx = retrofit.create(DashboardApiKtx::class.java)
        q.checkNotNull(ktx, "Cannot return null from a non-@Nullable @Provides method")
        return ktx
    }

    /**
     * This builds a new OkHttpClient and Retrofit on every call. The File and Context come from
     * memoized providers, and the Cache of that directory is made once, so every API accessor
     * returns a service on its own client over the one cache.
     */
    fun getRetrofit(): Retrofit {
        val retrofitModule = this.retrofitModule
        val okHttpClientModule = this.okHttpClientModule
        // The memoized provider returns the same directory on every call, so the getOrPut below
        // finds the Cache created on the first call.
        val file = fileProvider!!.get()
        if (okHttpClientModule == null) {
            throw NullPointerException()
        }
        // Worked case: the first call for directory D stores Cache(D, 10,000,000 bytes), about 10
        // MB; later calls for D, from this or any other component, get that same instance.
        // Synchronizing stops two threads from each creating a Cache for D.
        val cache = synchronized(caches) { caches.getOrPut(file) { Cache(file, 10000000L) } }
        q.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method")
        if (this.okHttpClientModule == null) {
            throw NullPointerException()
        }
        // At BODY level, request and response lines, headers and bodies are all logged through
        // LoggingConfig.INSTANCE.
        val interceptor = HttpLoggingInterceptor(LoggingConfig.INSTANCE)
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        q.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method")
        val context = contextProvider!!.get()
        // Starts from a newly constructed OkHttpClient, so each call's client gets its own
        // connection pool and dispatcher rather than sharing them.
        val builder = OkHttpClient().newBuilder()
        builder.cache(cache)
        builder.addInterceptor(interceptor)
        // Application interceptors run in the order they are added. Logging and Chucker therefore
        // see each request before the HostSettingInterceptor instances below act on it.
        builder.addInterceptor(ChuckerInterceptor(context))
        // hosts the interfaces name in full come from settings: the article service's from truemeds.articlesUrl (else
        // truemeds.baseUrl), the return lookup's from truemeds.returnsLookupUrl, Truecaller's token from truemeds.truecallerUrl
        builder.addInterceptor(com.nordevel.truemeds.utils.HostSettingInterceptor(
            "article.pharmacy-blog.example", "truemeds.articlesUrl", "truemeds.baseUrl"))
        builder.addInterceptor(com.nordevel.truemeds.utils.HostSettingInterceptor(
            "internal.clickpost.in", "truemeds.returnsLookupUrl"))
        builder.addInterceptor(com.nordevel.truemeds.utils.HostSettingInterceptor(
            "oauth-account-noneu.truecaller.com", "truemeds.truecallerUrl"))
        // Each of the connect, read and write timeouts is 300 seconds, that is five minutes.
        builder.connectTimeout(300L, TimeUnit.SECONDS)
        builder.readTimeout(300L, TimeUnit.SECONDS)
        builder.writeTimeout(300L, TimeUnit.SECONDS)
        val client = builder.build()
        q.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method")
        // This Gson backs the converter factory, so request and response bodies of every service
        // are converted with it.
        val gson = this.retrofitModule!!.gson()
        q.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method")
        val factory = GsonConverterFactory.create(gson)
        q.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method")
        // Second Gson instance is requested and checked but not used further
        val gson1 = this.retrofitModule!!.gson()
        q.checkNotNull(gson1, "Cannot return null from a non-@Nullable @Provides method")
        // The module builds the Retrofit instance from this call's client and converter factory.
        val retrofit = retrofitModule!!.retrofit(client, factory)
        q.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method")
        return retrofit
    }

    /**
     * Same pattern, producing the HelpApi proxy.
     */
    override fun helpApi(): HelpApi {
        val helpModule = this.helpModule
        val retrofit = getRetrofit()
        if (helpModule == null) {
            throw NullPointerException()
        }
        val api = retrofit.create(HelpApi::class.java)
        q.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
        return api
    }

    /**
     * Same pattern, producing the HelpApiKtx proxy.
     */
    override fun helpApiKtx(): HelpApiKtx {
        val helpModuleKtx = this.helpModuleKtx
        val retrofit = getRetrofit()
        if (helpModuleKtx == null) {
            throw NullPointerException()
        }
        val ktx = retrofit.create(HelpApiKtx::class.java)
        q.checkNotNull(ktx, "Cannot return null from a non-@Nullable @Provides method")
        return ktx
    }

    /**
     * Same pattern, producing the InfoOnMyMedicineApiKtx proxy.
     */
    override fun infoOnMyMedicineApiKtx(): InfoOnMyMedicineApiKtx {
        val infoOnMyMedicineModuleKtx = this.infoOnMyMedicineModuleKtx
        val retrofit = getRetrofit()
        if (infoOnMyMedicineModuleKtx == null) {
            throw NullPointerException()
        }
        val ktx = retrofit.create(InfoOnMyMedicineApiKtx::class.java)
        q.checkNotNull(ktx, "Cannot return null from a non-@Nullable @Provides method")
        return ktx
    }

    /**
     * Same pattern, producing the LegalsApi proxy.
     */
    override fun legalsApi(): LegalsApi {
        val legalsModule = this.legalsModule
        val retrofit = getRetrofit()
        if (legalsModule == null) {
            throw NullPointerException()
        }
        val api = retrofit.create(LegalsApi::class.java)
        q.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
        return api
    }

    /**
     * Same pattern, producing the OnboardingApi proxy.
     */
    override fun onboardingApi(): OnboardingApi {
        val onboardingModule = this.onboardingModule
        val retrofit = getRetrofit()
        if (onboardingModule == null) {
            throw NullPointerException()
        }
        val api = retrofit.create(OnboardingApi::class.java)
        q.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
        return api
    }

    /**
     * Same pattern, producing the OrdersApi proxy.
     */
    override fun ordersApi(): OrdersApi {
        val orderModule = this.orderModule
        val retrofit = getRetrofit()
        if (orderModule == null) {
            throw NullPointerException()
        }
        val api = retrofit.create(OrdersApi::class.java)
        q.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
        return api
    }

    /**
     * Same pattern, producing the OrdersApiKtx proxy.
     */
    override fun ordersApiKtx(): OrdersApiKtx {
        val orderModuleKtx = this.orderModuleKtx
        val retrofit = getRetrofit()
        if (orderModuleKtx == null) {
            throw NullPointerException()
        }
        val ktx = retrofit.create(OrdersApiKtx::class.java)
        q.checkNotNull(ktx, "Cannot return null from a non-@Nullable @Provides method")
        return ktx
    }

    /**
     * Same pattern, producing the WalletApi proxy.
     */
    override fun walletApi(): WalletApi {
        val walletModule = this.walletModule
        val retrofit = getRetrofit()
        if (walletModule == null) {
            throw NullPointerException()
        }
        val api = retrofit.create(WalletApi::class.java)
        q.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
        return api
    }

    class Builder {
        @JvmField
        var articleModule: ArticleModule? = null
        @JvmField
        var cartModuleKtx: CartModuleKtx? = null
        @JvmField
        var contextModule: ContextModule? = null
        @JvmField
        var dashboardModule: DashboardModule? = null
        @JvmField
        var dashboardModuleKtx: DashboardModuleKtx? = null
        @JvmField
        var helpModule: HelpModule? = null
        @JvmField
        var helpModuleKtx: HelpModuleKtx? = null
        @JvmField
        var infoOnMyMedicineModuleKtx: InfoOnMyMedicineModuleKtx? = null
        @JvmField
        var legalsModule: LegalsModule? = null
        @JvmField
        var okHttpClientModule: OkHttpClientModule? = null
        @JvmField
        var onboardingModule: OnboardingModule? = null
        @JvmField
        var orderModule: OrderModule? = null
        @JvmField
        var orderModuleKtx: OrderModuleKtx? = null
        @JvmField
        var retrofitModule: RetrofitModule? = null
        @JvmField
        var returnOrderModule: ReturnOrderModule? = null
        @JvmField
        var walletModule: WalletModule? = null
        @JvmField
        var walletModuleKtx: WalletModuleKtx? = null

        /**
         * Returns this, so the setter can be chained with build.
         */
        fun contextModule(contextModule: ContextModule): Builder {
            this.contextModule = contextModule
            return this
        }

        /**
         * contextModule is required; every other module left unset gets a default instance, so
         * getRetrofit and the API accessors find all of them.
         */
        fun build(): TrueMedsComponent {
            // Kotlin's checkNotNull throws IllegalStateException with the message "<canonical
            // name> must be set". This happens before any defaults are filled in.
            checkNotNull(contextModule) { ContextModule::class.java.canonicalName + " must be set" }
            // Defaults fill only fields that are still null, so a module assigned earlier is kept.
            if (articleModule == null) articleModule = ArticleModule()
            if (cartModuleKtx == null) cartModuleKtx = CartModuleKtx()
            if (dashboardModule == null) dashboardModule = DashboardModule()
            if (dashboardModuleKtx == null) dashboardModuleKtx = DashboardModuleKtx()
            if (helpModule == null) helpModule = HelpModule()
            if (helpModuleKtx == null) helpModuleKtx = HelpModuleKtx()
            if (infoOnMyMedicineModuleKtx == null) infoOnMyMedicineModuleKtx = InfoOnMyMedicineModuleKtx()
            if (legalsModule == null) legalsModule = LegalsModule()
            if (okHttpClientModule == null) okHttpClientModule = OkHttpClientModule()
            if (onboardingModule == null) onboardingModule = OnboardingModule()
            if (orderModule == null) orderModule = OrderModule()
            if (orderModuleKtx == null) orderModuleKtx = OrderModuleKtx()
            if (retrofitModule == null) retrofitModule = RetrofitModule()
            if (returnOrderModule == null) returnOrderModule = ReturnOrderModule()
            if (walletModule == null) walletModule = WalletModule()
            if (walletModuleKtx == null) walletModuleKtx = WalletModuleKtx()
            // The constructor runs initialize right away, so both providers exist once build
            // returns.
            return DaggerTrueMedsComponent(this)
        }
    }
}
