/*
 * Hands the dependency graph one instance per network API type and builds three repositories on
 * top of those APIs. Each API method asks the object returned by
 * RetrofitHolderKt.getRetrofitManager() to create the type from its class. Each repository method
 * takes its API as a parameter, and Dagger fills that parameter by calling the matching API method
 * here. Installed in ApplicationComponent, these bindings can be injected wherever that component
 * reaches. No method carries a scope, so Dagger calls a method again for every injection instead
 * of reusing an earlier result.
 */
package app.network.di;

import com.belrefen.repository.network.response.ExamRepository;
import com.belrefen.repository.network.memberapi.UserRepository;
import com.belrefen.repository.network.login.AccountRepository;
import com.belrefen.repository.network.api.EssayApi;
import com.belrefen.repository.network.articleapi.ArticleApiService;
import com.belrefen.repository.network.auth.AuthSource;
import com.belrefen.repository.network.client.ExamApiService;
import com.belrefen.repository.network.course.api.CourseApi;
import com.belrefen.repository.network.converter.ConverterSource;
import com.belrefen.repository.network.cookie.MessageApi;
import com.belrefen.repository.network.login.LoginApi;
import com.belrefen.repository.network.request.ScheduleApi;
import com.belrefen.repository.network.response.ResponseSource;
import com.belrefen.repository.network.response.TestService;
import com.belrefen.repository.network.retry.RetrySource;
import com.belrefen.repository.network.service.OrderApiService;
import com.belrefen.repository.network.session.OssUploadApi;
import com.belrefen.repository.network.memberapi.MemberService;
import com.belrefen.repository.network.timeout.TimeoutSource;
import com.belrefen.repository.network.yearspaper.YearsPaperService;
import com.belrefen.repository.network.RetrofitHolderKt;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

/**
 * Provides the app's Retrofit APIs and the repositories built on them; the *Factory classes beside
 * it call these methods. A part adds its API here as one method named as its factory calls it.
 * Java, so that dagger-compiler (which runs in javac) writes the module's factories.
 */
@Module
@InstallIn(ApplicationComponent.class)
public class NetworkModule {
  @Provides
  public LoginApi loginApi() {
    // The class object tells the manager which type to build. Whether repeated calls share one
    // instance depends on the manager, not on this method.
    return RetrofitHolderKt.getRetrofitManager().create(LoginApi.class);
  }

  @Provides
  public ExamApiService examApiService() {
    return RetrofitHolderKt.getRetrofitManager().create(ExamApiService.class);
  }

  @Provides
  public OssUploadApi ossUploadApi() {
    return RetrofitHolderKt.getRetrofitManager().create(OssUploadApi.class);
  }

  /**
   * TestService also feeds examRepository below. Removing this method leaves ExamRepository
   * without a binding, so the graph no longer builds.
   */
  @Provides
  public TestService testService() {
    return RetrofitHolderKt.getRetrofitManager().create(TestService.class);
  }

  @Provides
  public ResponseSource responseSource() {
    return RetrofitHolderKt.getRetrofitManager().create(ResponseSource.class);
  }

  @Provides
  public AuthSource authSource() {
    return RetrofitHolderKt.getRetrofitManager().create(AuthSource.class);
  }

  @Provides
  public OrderApiService orderApiService() {
    return RetrofitHolderKt.getRetrofitManager().create(OrderApiService.class);
  }

  @Provides
  public RetrySource retrySource() {
    return RetrofitHolderKt.getRetrofitManager().create(RetrySource.class);
  }

  @Provides
  public EssayApi essayApi() {
    return RetrofitHolderKt.getRetrofitManager().create(EssayApi.class);
  }

  /**
   * MemberService also feeds userRepository below, so it must keep this exact return type.
   */
  @Provides
  public MemberService memberService() {
    return RetrofitHolderKt.getRetrofitManager().create(MemberService.class);
  }

  @Provides
  public TimeoutSource timeoutSource() {
    return RetrofitHolderKt.getRetrofitManager().create(TimeoutSource.class);
  }

  @Provides
  public YearsPaperService yearsPaperService() {
    return RetrofitHolderKt.getRetrofitManager().create(YearsPaperService.class);
  }

  @Provides
  public CourseApi courseApi() {
    return RetrofitHolderKt.getRetrofitManager().create(CourseApi.class);
  }

  @Provides
  public MessageApi messageApi() {
    return RetrofitHolderKt.getRetrofitManager().create(MessageApi.class);
  }

  @Provides
  public ConverterSource converterSource() {
    return RetrofitHolderKt.getRetrofitManager().create(ConverterSource.class);
  }

  @Provides
  public ScheduleApi scheduleApi() {
    return RetrofitHolderKt.getRetrofitManager().create(ScheduleApi.class);
  }

  @Provides
  public ArticleApiService articleApiService() {
    return RetrofitHolderKt.getRetrofitManager().create(ArticleApiService.class);
  }

  /**
   * Dagger resolves the LoginApi parameter through a fresh call of loginApi(), once for each
   * AccountRepository it builds.
   */
  @Provides
  public AccountRepository accountRepository(LoginApi api) {
    return new AccountRepository(api);
  }

  /**
   * The MemberService parameter comes from memberService() above. No other source is bound for
   * that type.
   */
  @Provides
  public UserRepository userRepository(MemberService api) {
    return new UserRepository(api);
  }

  /**
   * The TestService parameter comes from testService() above. Its result goes straight into the
   * new repository.
   */
  @Provides
  public ExamRepository examRepository(TestService api) {
    return new ExamRepository(api);
  }
}
