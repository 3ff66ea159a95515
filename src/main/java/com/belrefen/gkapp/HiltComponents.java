/*
 * Declares the Dagger component tree Hilt uses for this app: ApplicationComponent is the root and
 * reaches ActivityRetainedComponent, then ActivityComponent, then FragmentComponent, then
 * ViewWithFragmentComponent, with ViewComponent under ActivityComponent and ServiceComponent under
 * the root. A parent gains a child when it lists that child's builder module, and each module
 * binds Hilt's generic builder type to the child's Builder. The builder entry points a component
 * implements let Hilt's managers fetch the child builder from the parent instance. The feature
 * interfaces each component implements add their injection methods to it, so a new injected screen
 * needs its interface added to the matching component.
 */
package com.belrefen.gkapp;

import com.belrefen.gkapp.dialog.CustomDialogComponent;
import com.belrefen.gkapp.dialog.MultipleOptionsDialogComponent;
import com.belrefen.gkapp.ui.login.ResetPwdActivityComponent;
import com.belrefen.gkapp.ui.web.DocWebViewActivity_GeneratedInjector;
import com.belrefen.gkapp.ui.web.WebViewActivity_GeneratedInjector;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import javax.inject.Singleton;

/**
 * A holder for nested types only; the private constructor keeps it from being instantiated.
 */
public final class HiltComponents {
  private HiltComponents() {
  }

  /**
   * ViewScoped child of FragmentComponent, which lists ViewWithFragmentComponentBuilderModule; it
   * implements only Hilt's interfaces, so it adds no app-specific injection methods.
   */
  @dagger.Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * Extending Hilt's builder type lets ViewWithFragmentComponentBuilderModule bind this Builder
     * under that type.
     */
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * ViewScoped child of ActivityComponent, which lists ViewComponentBuilderModule; through
   * GkDocWebViewInjector that view is injected from bindings visible at activity scope.
   */
  @dagger.Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewComponent implements com.belrefen.gkapp.widgets.webview.GkDocWebViewInjector, dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    }
  }

  /**
   * ServiceScoped child of ApplicationComponent, which lists ServiceComponentBuilderModule, so
   * services see only application-level bindings.
   */
  @dagger.Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    }
  }

  /**
   * One instance per injected fragment, child of ActivityComponent; its modules make
   * ViewWithFragmentComponent its child and add the default view model factories for fragments.
   * Fragment-scoped bindings are shared within one instance, and every fragment or dialog injector
   * listed below gets its injection method here.
   */
  @dagger.Subcomponent(
      modules = {
          ViewWithFragmentComponentBuilderModule.class,
          dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentModule.class
      }
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentComponent implements com.belrefen.gkapp.dialog.CommonDialogV2Component,
      com.belrefen.gkapp.dialog.ActionDialogComponent, CustomDialogComponent, MultipleOptionsDialogComponent,
      com.belrefen.gkapp.ui.course.details.CourseDetailsFragmentComponent,
      com.belrefen.gkapp.ui.course.details.tabletime.CourseTableTimeComponent,
      com.belrefen.gkapp.ui.course.details.teacher.CourseTeacherComponent,
      com.belrefen.gkapp.ui.essay.EssayMyCorrectFragmentComponent,
      com.belrefen.gkapp.ui.essay.EssayCorrectFragmentComponent, com.belrefen.gkapp.ui.essay.EssayMySubjectFragmentComponent,
      com.belrefen.gkapp.ui.tabs.fragments.TabListFragmentComponent,
      com.belrefen.gkapp.ui.tabs.fragments.TabPageFragmentComponent,
      com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardFragmentComponent,
      com.belrefen.gkapp.ui.exam.paper.ExamPaperFragmentComponent,
      com.belrefen.gkapp.ui.home.HomeFragmentComponent,
      com.belrefen.gkapp.ui.home.collect.paper.CollectPaperFragmentComponent,
      com.belrefen.gkapp.ui.home.history.paper.PaperHistoryFragmentComponent,
      com.belrefen.gkapp.ui.home.history.test.TestHistoryFragmentComponent,
      com.belrefen.gkapp.ui.home.study.StudyPaperItemFragmentComponent,
      com.belrefen.gkapp.ui.mine.MineFragmentComponent,
      com.belrefen.gkapp.ui.mine.course.MainCourseFragmentComponent,
      com.belrefen.gkapp.ui.mine.score.ScoreDetailFragmentComponent,
      com.belrefen.gkapp.ui.order.coupon.OrderCouponFragmentComponent,
      com.belrefen.gkapp.ui.order.list.OrderListFragmentComponent,
      com.belrefen.gkapp.ui.schedule.ScheduleFragment_GeneratedInjector,
      com.belrefen.gkapp.ui.test.analytics.TestAnalyticsFragmentComponent,
      com.belrefen.gkapp.ui.test.answercard.AnswerCardFragmentComponent,
      com.belrefen.gkapp.ui.test.paper.TestPaperItemFragmentComponent,
      com.belrefen.gkapp.ui.vip.course.VipCourseFragmentComponent,
      com.belrefen.gkapp.ui.vip.ebook.EbookFragmentComponent,
      com.belrefen.gkapp.ui.vip.strengthen.VipStrengthenFragmentComponent,
      com.belrefen.gkapp.ui.yearspaper.card.YearsAnswerCardFragmentComponent,
      com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperItemFragmentComponent,
      dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Extends Hilt's FragmentComponentBuilder so FragmentComponentBuilderModule can bind it under
    // that type.
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    }
  }

  /**
   * Root component holding Singleton bindings. AppModule and NetworkModule supply app and network
   * bindings, ApplicationContextModule supplies the application Context that Hilt_App passes to
   * its builder, and the two builder modules attach ActivityRetainedComponent and ServiceComponent
   * as children. It declares no nested Builder; Hilt_App builds it through
   * DaggerHiltComponents_ApplicationComponent.builder().
   */
  @dagger.Component(
      modules = {
          AppModule.class,
          ActivityRetainedComponentBuilderModule.class,
          ServiceComponentBuilderModule.class,
          ApplicationContextModule.class,
          app.network.di.NetworkModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationComponent implements AppComponent, dagger.hilt.android.components.ApplicationComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
  }

  /**
   * Child of the root that sits between the application and each activity; its module makes
   * ActivityComponent its child, and ActivityComponentBuilderEntryPoint exposes that builder to
   * Hilt's activity manager.
   */
  @dagger.Subcomponent(
      modules = ActivityComponentBuilderModule.class
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ActivityScoped child of ActivityRetainedComponent; its modules attach FragmentComponent and
   * ViewComponent as children and add Hilt's activity bindings and the default view model
   * factories. Each activity injector interface below contributes its injection method here.
   */
  @dagger.Subcomponent(
      modules = {
          FragmentComponentBuilderModule.class,
          ViewComponentBuilderModule.class,
          dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityModule.class,
          dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityComponent implements com.belrefen.gkapp.ui.MainActivityComponent,
      com.belrefen.gkapp.ui.address.AddAddressActivityComponent,
      com.belrefen.gkapp.ui.address.AddressActivityComponent,
      com.belrefen.gkapp.ui.advert.AdvertisementComponent,
      com.belrefen.gkapp.ui.course.details.ConnectionTeacherInjector,
      com.belrefen.gkapp.ui.course.details.CourseDetailsComponent,
      com.belrefen.gkapp.ui.course.home.MyCourseActivityComponent,
      com.belrefen.gkapp.ui.course.order.CreateOrderComponent,
      com.belrefen.gkapp.ui.course.play.PlayCourseComponent,
      com.belrefen.gkapp.ui.essay.activity.EssayCorrectComponent,
      com.belrefen.gkapp.ui.essay.activity.EssayCorrectDetailsComponent,
      com.belrefen.gkapp.ui.essay.activity.EssayMaterialComponent,
      com.belrefen.gkapp.ui.exam.analytics.ExamAnalyticsActivityComponent,
      com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardActivityComponent,
      com.belrefen.gkapp.ui.exam.contest.ExamContestActivityComponent,
      com.belrefen.gkapp.ui.exam.contest.report.ExamContestReportComponent,
      com.belrefen.gkapp.ui.exam.entrance.ExamEntranceComponent,
      com.belrefen.gkapp.ui.exam.paper.ExamPaperComponent,
      com.belrefen.gkapp.ui.exam.rank.ExamRankComponent,
      com.belrefen.gkapp.ui.exam.registration.ExamRegistrationComponent,
      com.belrefen.gkapp.ui.exam.report.ExamReportComponent,
      com.belrefen.gkapp.ui.exam.specialnote.ExamSpecialNoteComponent,
      com.belrefen.gkapp.ui.home.collect.PaperCollectListComponent,
      com.belrefen.gkapp.ui.home.collect.paper.CollectPaperActivityComponent,
      com.belrefen.gkapp.ui.home.history.PaperHistoryActivityComponent,
      com.belrefen.gkapp.ui.subject.collect.PaperCollectActivityComponent,
      com.belrefen.gkapp.ui.login.LoginActivityComponent,
      com.belrefen.gkapp.ui.login.LoginByPwdActivityComponent, ResetPwdActivityComponent,
      com.belrefen.gkapp.ui.mine.about.AboutUsActivityComponent,
      com.belrefen.gkapp.ui.mine.examinfo.ExamInfoActivityComponent,
      com.belrefen.gkapp.ui.mine.feedback.FeedbackActivityComponent,
      com.belrefen.gkapp.ui.mine.feedback.create.FeedbackCreateActivityComponent,
      com.belrefen.gkapp.ui.mine.feedback.detail.FaqDetailActivityComponent,
      com.belrefen.gkapp.ui.mine.feedback.detail.UseGuideDetailActivityComponent,
      com.belrefen.gkapp.ui.mine.feedback.history.FeedbackHistoryComponent,
      com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchComponent,
      com.belrefen.gkapp.ui.mine.invite.InviteNewComponent,
      com.belrefen.gkapp.ui.mine.invite.InviteShareComponent,
      com.belrefen.gkapp.ui.mine.message.MessageActivityComponent,
      com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectActivityComponent,
      com.belrefen.gkapp.ui.mine.score.ScoreDetailActivityComponent,
      com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterComponent,
      com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeComponent,
      com.belrefen.gkapp.ui.mine.userinfo.UserInfoComponent,
      com.belrefen.gkapp.ui.mine.userinfo.nickname.ChangeNickNameComponent,
      com.belrefen.gkapp.ui.order.coupon.OrderCouponActivityComponent,
      com.belrefen.gkapp.ui.order.detail.OrderDetailsActivityComponent,
      com.belrefen.gkapp.ui.order.list.OrderListActivityComponent,
      com.belrefen.gkapp.ui.order.paying.PayingWebViewActivity_GeneratedInjector,
      com.belrefen.gkapp.ui.player.activity.VideoPlayerActivity_GeneratedInjector,
      com.belrefen.gkapp.ui.schedule.article.ArticleDetailComponent,
      com.belrefen.gkapp.ui.schedule.article.ArticleListComponent,
      com.belrefen.gkapp.ui.schedule.calendar.CalendarComponent,
      com.belrefen.gkapp.ui.schedule.report.MonthlyReportComponent,
      com.belrefen.gkapp.ui.splash.SplashActivityComponent,
      com.belrefen.gkapp.ui.test.analytics.TestAnalyticsActivityComponent,
      com.belrefen.gkapp.ui.test.answercard.AnswerCardActivityComponent,
      com.belrefen.gkapp.ui.test.paper.TestPaperActivityComponent,
      com.belrefen.gkapp.ui.test.report.TestReportComponent,
      com.belrefen.gkapp.ui.vip.VipComponent,
      com.belrefen.gkapp.ui.vip.analysis.AnalysisCourseComponent,
      com.belrefen.gkapp.ui.vip.course.VipCourseComponent,
      com.belrefen.gkapp.ui.vip.discount.CourseDiscountActivityComponent,
      com.belrefen.gkapp.ui.vip.ebook.EbookActivityComponent,
      com.belrefen.gkapp.ui.vip.live.LiveListActivityComponent,
      com.belrefen.gkapp.ui.vip.opencourse.OpenCourseComponent,
      com.belrefen.gkapp.ui.vip.open.VipOpenActivityComponent,
      com.belrefen.gkapp.ui.vip.strengthen.VipStrengthenActivityComponent,
      DocWebViewActivity_GeneratedInjector, WebViewActivity_GeneratedInjector,
      com.belrefen.gkapp.ui.yearspaper.analytics.YearsAnalyticsActivity_GeneratedInjector,
      com.belrefen.gkapp.ui.yearspaper.card.YearsAnswerCardActivityComponent,
      com.belrefen.gkapp.ui.yearspaper.list.YearsListPaperActivityComponent,
      com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperActivityComponent,
      com.belrefen.gkapp.ui.yearspaper.report.YearsReportComponent,
      dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Extends Hilt's ActivityComponentBuilder so ActivityComponentBuilderModule can bind it under
    // that type.
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute makes ViewWithFragmentComponent a child of whichever component
   * lists this module, here FragmentComponent; DisableInstallInCheck allows listing it directly
   * without an InstallIn annotation.
   */
  @dagger.Module(subcomponents = ViewWithFragmentComponent.class)
  @dagger.hilt.migration.DisableInstallInCheck
  interface ViewWithFragmentComponentBuilderModule {
    /**
     * Asking for the generic builder yields this subcomponent's Builder; the binding has no body
     * because Binds only maps one type to the other.
     */
    @dagger.Binds
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponent.Builder builder);
  }

  /**
   * Lists ViewComponent as a child of the component that installs this module, which is
   * ActivityComponent.
   */
  @dagger.Module(subcomponents = ViewComponent.class)
  @dagger.hilt.migration.DisableInstallInCheck
  interface ViewComponentBuilderModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewComponent.Builder builder);
  }

  /**
   * Makes ServiceComponent a child of ApplicationComponent, the only component listing this
   * module.
   */
  @dagger.Module(subcomponents = ServiceComponent.class)
  @dagger.hilt.migration.DisableInstallInCheck
  interface ServiceComponentBuilderModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceComponent.Builder builder);
  }

  /**
   * Installed in ActivityComponent, so each FragmentComponent is built from an activity's
   * component.
   */
  @dagger.Module(subcomponents = FragmentComponent.class)
  @dagger.hilt.migration.DisableInstallInCheck
  interface FragmentComponentBuilderModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentComponent.Builder builder);
  }

  /**
   * Installed in the root, so ActivityRetainedComponent builders come from the application
   * component.
   */
  @dagger.Module(subcomponents = ActivityRetainedComponent.class)
  @dagger.hilt.migration.DisableInstallInCheck
  interface ActivityRetainedComponentBuilderModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedComponent.Builder builder);
  }

  /**
   * Installed in ActivityRetainedComponent, so activity components hang below the retained
   * component rather than the root.
   */
  @dagger.Module(subcomponents = ActivityComponent.class)
  @dagger.hilt.migration.DisableInstallInCheck
  interface ActivityComponentBuilderModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityComponent.Builder builder);
  }
}
