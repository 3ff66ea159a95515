/*
 * Activity-scoped Hilt entry point that fills ArticleDetailActivity's injected members;
 * Hilt_ArticleDetailActivity.inject casts its component to this type before onCreate continues.
 */
package com.belrefen.gkapp.ui.schedule.article;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArticleDetailActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ArticleDetailComponent {
  void injectArticleDetail(ArticleDetailActivity uiComponent);
}
