package app.network.di

import com.belrefen.repository.network.api.EssayApi
import com.belrefen.repository.network.client.ExamApiService
import com.belrefen.repository.network.articleapi.ArticleApiService
import com.belrefen.repository.network.login.LoginApi
import com.belrefen.repository.network.request.ScheduleApi
import com.belrefen.repository.network.retrofitManager
import com.belrefen.repository.network.retry.RetrySource
import com.belrefen.repository.network.service.OrderApiService
import com.belrefen.repository.network.session.OssUploadApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent

/**
 * Provides the app's Retrofit APIs and the repositories built on them; the *Factory classes beside
 * it call these methods. A part adds its API here as one method named as its factory calls it.
 */
@Module
@InstallIn(ApplicationComponent::class)
class NetworkModule {
    @Provides
    fun loginApi(): LoginApi = retrofitManager.create(LoginApi::class.java)

    @Provides
    fun examApiService(): ExamApiService = retrofitManager.create(ExamApiService::class.java)

    @Provides
    fun ossUploadApi(): OssUploadApi = retrofitManager.create(OssUploadApi::class.java)

    @Provides
    fun orderApiService(): OrderApiService = retrofitManager.create(OrderApiService::class.java)

    @Provides
    fun retrySource(): RetrySource = retrofitManager.create(RetrySource::class.java)

    @Provides
    fun essayApi(): EssayApi = retrofitManager.create(EssayApi::class.java)

    @Provides
    fun scheduleApi(): ScheduleApi = retrofitManager.create(ScheduleApi::class.java)

    @Provides
    fun articleApiService(): ArticleApiService = retrofitManager.create(ArticleApiService::class.java)
}
