/*
 * Declares the app-wide Koin bindings, each pairing a type with a definition object that Koin
 * calls to build it. A single binding is built once, on first request, and then shared. A factory
 * binding gives a fresh instance on every request, so the presenters, PushRegistry, AppState and
 * the ScheduledExecutorService are never shared between callers. Definitions fetch their own
 * dependencies from the container when called, so the order of entries does not set construction
 * order. OkHttpClient and Retrofit are each bound twice and are told apart only by a qualifier.
 */
package com.britevio.familia.di

import com.britevio.familia.AppState
import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.login.LoginMainFragment
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.camera.PictureUploader
import com.britevio.familia.comm.CommService
import com.britevio.familia.comm.FamiliaRestApi
import com.britevio.familia.location.LocationChangeRegistrar
import com.britevio.familia.push.PushRegistry
import com.britevio.familia.push.PushTokenStore
import com.britevio.familia.ui.IdProvider
import com.britevio.familia.ui.base.SchedulerProvider
import com.britevio.familia.ui.home.HomePresenter
import com.britevio.familia.ui.login.ContextHolder
import com.britevio.familia.ui.login.LoginMainPresenter
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.login.LoginPresenter
import com.britevio.familia.ui.login.LoginSession
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.permissions.PermissionsPresenter
import com.britevio.familia.ui.setup.EmailWhyPresenter
import com.britevio.familia.ui.setup.LoginEmailPresenter
import com.britevio.familia.ui.setup.NeverPresenter
import com.britevio.familia.ui.setup.DeviceAdminPresenter
import com.britevio.familia.ui.setup.NamePresenter
import com.britevio.familia.ui.setup.LoginPasswordPresenter
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

/**
 * Kept as a lambda with Module as receiver, so the block runs against the module being built and
 * registers nothing until it is passed to module(). A plain get<Retrofit>() returns the
 * unqualified Retrofit, and the "downloader" one must be asked for by name. LoginSession and
 * ContextHolder are both bound to ContextHolderDefinition, and each of those two single bindings
 * caches whatever its own call of the definition returns.
 */
internal val AppModule: Module.() -> Unit = {
    single<ExecutorService>(definition = ExecutorFactory)
    factory<ScheduledExecutorService>(definition = SingleThreadSchedulerDefinition)
    single<Moshi>(definition = MoshiDefinition)
    single<MoshiConverterFactory>(definition = MoshiConverterDefinition)
    single<Interceptor>(definition = LoggingInterceptorDefinition)
    single<OkHttpClient>(definition = OkHttpClientDefinition)
    // Same type as the binding above. An unqualified get<OkHttpClient>() resolves the unqualified one, so
    // the "cache" qualifier is required to reach this one.
    single<OkHttpClient>(named("cache"), definition = CachedOkHttpClientDefinition)
    single<Retrofit>(definition = RetrofitDefinition)
    single<Retrofit>(named("downloader"), definition = CachedRetrofitDefinition)
    single<FamiliaRestApi>(definition = RestApiDefinition)
    single<CommService>(definition = CommServiceDefinition)
    single<PictureUploader>(definition = PictureUploaderDefinition)
    single<SettingsProvider>(definition = SettingsProviderDefinition)
    factory<PushRegistry>(definition = PushRegistryDefinition)
    factory<AppState>(definition = AppStateDefinition)
    factory<HomePresenter>(definition = mainPresenterDefinition)
    single<LoginMainFragment>(definition = LoginMainFragmentDefinition)
    single<LoginNavigator>(definition = LoginNavigatorDefinition)
    single<LoginMainPresenter>(definition = LoginMainPresenterDefinition)
    single<LoginSession>(definition = ContextHolderDefinition)
    factory<LoginEmailPresenter>(definition = LoginEmailPresenterDefinition)
    factory<EmailWhyPresenter>(definition = EmailWhyPresenterDefinition)
    factory<LoginPasswordPresenter>(definition = LoginPasswordPresenterDefinition)
    single<PermissionChecker>(definition = PermissionCheckerDefinition)
    single<ContextHolder>(definition = ContextHolderDefinition)
    factory<PermissionsPresenter>(definition = PermissionsPresenterDefinition)
    factory<DeviceAdminPresenter>(definition = DeviceAdminPresenterDefinition)
    factory<NeverPresenter>(definition = NeverPresenterDefinition)
    factory<LoginPresenter>(definition = LoginDefinition)
    factory<NamePresenter>(definition = NamePresenterDefinition)
    single<PushTokenStore>(definition = PushTokenStoreDefinition)
    single<IdProvider>(definition = IdProviderDefinition)
    single<AvatarProvider>(definition = AvatarProviderDefinition)
    single<LocationChangeRegistrar>(definition = LocationChangeRegistrarDefinition)
    single<SchedulerProvider>(definition = SchedulerProviderDefinition)
}

/**
 * Wraps the declaration above into a Koin Module value. None of its bindings can be resolved until
 * this module is loaded into the Koin application, and a definition that asks for a type from a
 * module that is not loaded fails when it is called.
 */
internal val appModule = module(moduleDeclaration = AppModule)
