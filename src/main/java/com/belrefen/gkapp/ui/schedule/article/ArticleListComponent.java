/*
 * Activity-scoped Hilt entry point that fills ArticleListActivity's injected members;
 * Hilt_ArticleListActivity.inject casts its component to this type before onCreate continues.
 */
package com.belrefen.gkapp.ui.schedule.article;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArticleListActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ArticleListComponent {
  void injectArticleList(ArticleListActivity uiComponent);
}
