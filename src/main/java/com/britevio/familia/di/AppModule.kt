package com.britevio.familia.di

import com.britevio.familia.AppState
import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.login.LoginMainFragment
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.camera.PictureUploader
import com.britevio.familia.comm.CommService
import com.britevio.familia.comm.RestApi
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
import com.britevio.familia.ui.setup.PermissionPresenter
import com.britevio.familia.ui.setup.SettingsPresenter
import com.britevio.familia.ui.setup.SetupPresenter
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
 * Bindings declared with single are built once per Koin container and shared; factory bindings run
 * their definition on every get, so those instances are never shared through Koin.
 */
internal val AppModule: Module.() -> Unit = {
    single<ExecutorService>(definition = ExecutorFactory)
    // Factory, unlike the ExecutorService above: each get runs the definition again, so callers do
    // not share a scheduler through this binding.
    factory<ScheduledExecutorService>(definition = SingleThreadSchedulerDefinition)
    single<Moshi>(definition = MoshiDefinition)
    single<MoshiConverterFactory>(definition = MoshiConverterDefinition)
    single<Interceptor>(definition = LoggingInterceptorDefinition)
    single<OkHttpClient>(definition = OkHttpClientDefinition)
    // Same type as the binding above. An unqualified get<OkHttpClient>() resolves the unqualified one, so
    // the "cache" qualifier is required to reach this one.
    single<OkHttpClient>(named("cache"), definition = CachedOkHttpClientDefinition)
    single<Retrofit>(definition = RetrofitDefinition)
    // FileDownloaderApiProvider looks this up by the "downloader" name, so renaming the qualifier
    // here breaks that lookup.
    single<Retrofit>(named("downloader"), definition = CachedRetrofitDefinition)
    single<RestApi>(definition = RestApiDefinition)
    single<CommService>(definition = CommServiceDefinition)
    single<PictureUploader>(definition = PictureUploaderDefinition)
    single<SettingsProvider>(definition = SettingsProviderDefinition)
    factory<PushRegistry>(definition = PushRegistryDefinition)
    factory<AppState>(definition = AppStateDefinition)
    factory<HomePresenter>(definition = HomePresenterFactory)
    single<LoginMainFragment>(definition = LoginStateFactory)
    single<LoginNavigator>(definition = LoginViewModelFactory)
    single<LoginMainPresenter>(definition = LoginPresenterFactory)
    single<LoginSession>(definition = LoginSessionDefinition)
    // Setup and login-flow presenters below are factories, so each screen gets its own presenter
    // and state is not carried over.
    factory<LoginEmailPresenter>(definition = DetailViewModelFactory)
    factory<EmailWhyPresenter>(definition = DetailPresenterFactory)
    factory<SetupPresenter>(definition = DetailFactory)
    single<PermissionChecker>(definition = ContextServiceFactory2)
    single<ContextHolder>(definition = LoginServiceFactory)
    factory<PermissionsPresenter>(definition = ListPresenterFactory)
    factory<PermissionPresenter>(definition = FeedPresenterFactory)
    factory<NeverPresenter>(definition = NeverPresenterDefinition)
    factory<LoginPresenter>(definition = LoginDefinition)
    factory<SettingsPresenter>(definition = SettingsPresenterDefinition)
    single<PushTokenStore>(definition = PushServiceDefinition)
    single<IdProvider>(definition = UiComponentDefinition)
    single<AvatarProvider>(definition = StorageDefinition)
    single<LocationChangeRegistrar>(definition = LocationDefinition)
    single<SchedulerProvider>(definition = BaseUiDefinition)
}

internal val appModule = module(moduleDeclaration = AppModule)
