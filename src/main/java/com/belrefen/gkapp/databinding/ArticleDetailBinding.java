/*
 * Keeps the article detail screen's views in step with an ArticleDetailViewModel. Each of fifteen
 * observable fields on the view model owns one dirty bit. onFieldChange sets that bit when a field
 * reports a change, setViewModel sets the view-model bit, and invalidateAll sets the full-rebind
 * bit. executeBindings then takes and clears those bits and rereads only the fields whose own bit,
 * the view-model bit or the full-rebind bit is set. It re-registers listeners on those fields and
 * pushes their values into text views, images, visibility, scroll position, a web view, a toolbar
 * and a list adapter, while five small handler classes turn view clicks into calls on the view
 * model.
 */
package com.belrefen.gkapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel;
import com.belrefen.gkapp.ui.schedule.article.RelationAdapter;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.webview.GkDocWebView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Most views and the viewModel field are inherited from ActivityArticleDetailBinding. This class
 * adds only the root layout, the content group, the click handlers and the dirty-bit bookkeeping.
 */
public class ArticleDetailBinding extends ActivityArticleDetailBinding {

	/**
	 * Null tells mapBindings that this layout has no included sub-layouts to bind.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Maps view ids to slots 18 to 21 of the array that mapBindings fills. These views are found
	 * by id, while slots 0 to 17 are found through their binding tags.
	 */
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(com.umeng.R.id.root, 18);
		viewIdMap.put(com.belrefen.gkapp.R.id.relation_point, 19);
		viewIdMap.put(com.garbenor.commonsdk.R.id.divider, 20);
		viewIdMap.put(com.belrefen.gkapp.R.id.bottom_space, 21);
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Its visibility is driven by the view model's flag boolean in executeBindings.
	 */
	@NonNull
	private final Group contentGroup;
	// variables
	private BackHandler backHandler;
	/**
	 * Each handler is created the first time executeBindings needs it and is kept afterwards.
	 * Later rebinds only re-point it at the current view model instead of allocating a new one.
	 */
	private NextHandler nextHandler;
	private PrevHandler prevHandler;
	private RetryHandler retryHandler;
	private ShareHandler shareHandler;
	// runtime
	// one bit per observed field (0x1..0x4000), 0x8000 for the view model, 0x10000 for a full rebind
	private long dirtyFlags = -1L;

	/**
	 * Every onChange method follows one rule: field slot n sets bit 1 << n. It reacts only to
	 * BR._all, the id an ObservableField, ObservableInt or ObservableBoolean reports when its
	 * value is set. Any other id is left unhandled and returns false, and the bit is set under the
	 * same lock that executeBindings uses to read it.
	 */
	private boolean onChangeViewModelHeaderText(ObservableField<String> viewModelHeaderText, int fieldId) {
		if (fieldId != BR._all)           { return false; }
		synchronized (this) { dirtyFlags |= 0x1L;               } return true;
	}
	private boolean onChangeViewModelCountField(ObservableInt viewModelCountField, int fieldId) {
		if (fieldId != BR._all)           { return false; }
		synchronized (this) { dirtyFlags |= 0x2L;               } return true;
	}
	/**
	 * These methods are declared out of slot order. The bit is what matters: 0x20 is slot 5,
	 * matching case 5 in onFieldChange and updateRegistration(5, ...).
	 */
	private boolean onChangeViewModelSecondaryText(ObservableField<String> viewModelSecondaryText, int fieldId) {
		if (fieldId != BR._all)        { return false; }
		synchronized (this) { dirtyFlags |= 0x20L;              } return true;
	}
	private boolean onChangeViewModelTitleText(ObservableField<String> viewModelTitleText, int fieldId) {
		if (fieldId != BR._all)            { return false; }
		synchronized (this) { dirtyFlags |= 0x200L;             } return true;
	}
	private boolean onChangeViewModelIconDrawable(ObservableField<Drawable> viewModelIconDrawable, int fieldId) {
		if (fieldId != BR._all)         { return false; }
		synchronized (this) { dirtyFlags |= 0x4L;               } return true;
	}
	private boolean onChangeViewModelSubtitleText(ObservableField<String> viewModelSubtitleText, int fieldId) {
		if (fieldId != BR._all)         { return false; }
		synchronized (this) { dirtyFlags |= 0x40L;              } return true;
	}
	private boolean onChangeViewModelLabelText(ObservableField<String> viewModelLabelText, int fieldId) {
		if (fieldId != BR._all)            { return false; }
		synchronized (this) { dirtyFlags |= 0x10L;              } return true;
	}
	private boolean onChangeViewModelBadgeText(ObservableField<String> viewModelBadgeText, int fieldId) {
		if (fieldId != BR._all)            { return false; }
		synchronized (this) { dirtyFlags |= 0x2000L;            } return true;
	}
	private boolean onChangeViewModelFlagBoolean(ObservableBoolean viewModelFlagBoolean, int fieldId) {
		if (fieldId != BR._all)          { return false; }
		synchronized (this) { dirtyFlags |= 0x400L;             } return true;
	}
	private boolean onChangeViewModelHintText(ObservableField<String> viewModelHintText, int fieldId) {
		if (fieldId != BR._all)             { return false; }
		synchronized (this) { dirtyFlags |= 0x1000L;            } return true;
	}
	private boolean onChangeViewModelToggle(ObservableBoolean viewModelToggle, int fieldId) {
		if (fieldId != BR._all)               { return false; }
		synchronized (this) { dirtyFlags |= 0x8L;               } return true;
	}
	private boolean onChangeViewModelCaptionText(ObservableField<String> viewModelCaptionText, int fieldId) {
		if (fieldId != BR._all)          { return false; }
		synchronized (this) { dirtyFlags |= 0x80L;              } return true;
	}
	private boolean onChangeViewModelFooterText(ObservableField<String> viewModelFooterText, int fieldId) {
		if (fieldId != BR._all)           { return false; }
		synchronized (this) { dirtyFlags |= 0x4000L;            } return true;
	}
	private boolean onChangeViewModelColorField(ObservableInt viewModelColorField, int fieldId) {
		if (fieldId != BR._all)           { return false; }
		synchronized (this) { dirtyFlags |= 0x800L;             } return true;
	}
	private boolean onChangeViewModelBannerDrawable(ObservableField<Drawable> viewModelBannerDrawable, int fieldId) {
		if (fieldId != BR._all)       { return false; }
		synchronized (this) { dirtyFlags |= 0x100L;             } return true;
	}

	/**
	 * Dispatches a change to the onChange method for the field's local slot. Slot numbers must
	 * match the first argument of the updateRegistration calls in executeBindings, or a change
	 * would mark the wrong bit. An unknown slot returns false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
			case 1: return onChangeViewModelCountField((ObservableInt) object, fieldId);
			case 2: return onChangeViewModelIconDrawable((ObservableField<Drawable>) object, fieldId);
			case 3: return onChangeViewModelToggle((ObservableBoolean) object, fieldId);
			case 4: return onChangeViewModelLabelText((ObservableField<String>) object, fieldId);
			case 5: return onChangeViewModelSecondaryText((ObservableField<String>) object, fieldId);
			case 6: return onChangeViewModelSubtitleText((ObservableField<String>) object, fieldId);
			case 7: return onChangeViewModelCaptionText((ObservableField<String>) object, fieldId);
			case 8: return onChangeViewModelBannerDrawable((ObservableField<Drawable>) object, fieldId);
			case 9: return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
			case 10: return onChangeViewModelFlagBoolean((ObservableBoolean) object, fieldId);
			case 11: return onChangeViewModelColorField((ObservableInt) object, fieldId);
			case 12: return onChangeViewModelHintText((ObservableField<String>) object, fieldId);
			case 13: return onChangeViewModelBadgeText((ObservableField<String>) object, fieldId);
			case 14: return onChangeViewModelFooterText((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	/**
	 * Applies pending changes in two passes. First it reads the value of each dirty field, then it
	 * writes to the views only those targets whose mask matches.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The bits are copied and cleared under the lock. A field that changes while the views are
		// being written sets a fresh bit for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Reads the view model once, so a setViewModel call during this pass cannot mix two models
		// in one update.
		ArticleDetailViewModel viewModel = this.viewModel;
		RetryHandler viewModelRetryHandler;
		int viewModelCountFieldValue;
		int viewModelToggleTitleRes;
		boolean viewModelBadgeTextNotNull;
		String viewModelFooterTextValue;
		String viewModelBadgeTextValue;
		String viewModelHeaderTextValue;
		NextHandler viewModelNextHandler;
		String viewModelSubtitleTextValue;
		Drawable viewModelBannerDrawableValue;
		String viewModelTitleTextValue;
		int viewModelColorFieldValue;
		String viewModelHintTextValue;
		String viewModelLabelTextValue;
		ShareHandler viewModelShareHandler;
		PrevHandler viewModelPrevHandler;
		RelationAdapter viewModelRelationAdapter;
		boolean viewModelFlagBooleanValue;
		BackHandler viewModelBackHandler;
		String viewModelSecondaryTextValue;
		String viewModelCaptionTextValue;
		Drawable viewModelIconDrawableValue;
		// 0x1ffff covers all seventeen bits in use: fifteen field bits, the view-model bit 0x8000
		// and the full-rebind bit 0x10000.
		if ((dirtyFlags & 0x1ffffL) != 0L) {
			// Each field mask is its own bit plus 0x18000. For example, 0x18001 matches a header
			// change (0x1), a new view model (0x8000) or a full rebind (0x10000). A lone header
			// change therefore runs only this block and the likeText text update at the end.
			if ((dirtyFlags & 0x18001L) != 0L) {
				ObservableField<String> viewModelHeaderText;
				if (viewModel != null) {
					viewModelHeaderText = viewModel.getHeaderText();
				} else {
					viewModelHeaderText = null;
				}
				// Moves the slot 0 listener onto the current header field. Passing null, when
				// there is no view model, drops the old listener so a detached model no longer
				// triggers rebinds.
				updateRegistration(0, viewModelHeaderText);
				if (viewModelHeaderText != null) {
					viewModelHeaderTextValue = viewModelHeaderText.get();
				} else {
					viewModelHeaderTextValue = null;
				}
			} else {
				viewModelHeaderTextValue = null;
			}
			// The handlers and the adapter depend only on the view model reference, so they are
			// refreshed just for 0x8000 or 0x10000. With a null view model they all stay null,
			// which clears the click listeners and the adapter below.
			if ((dirtyFlags & 0x18000L) != 0L && viewModel != null) {
				ShareHandler shareHandler = this.shareHandler;
				if (shareHandler == null) {
					shareHandler = new ShareHandler();
					this.shareHandler = shareHandler;
				}
				// bind stores the view model and returns the same handler instance, so the
				// listener object stays the same across view model changes.
				viewModelShareHandler = shareHandler.bind(viewModel);
				PrevHandler prevHandler = this.prevHandler;
				if (prevHandler == null) {
					prevHandler = new PrevHandler();
					this.prevHandler = prevHandler;
				}
				viewModelPrevHandler = prevHandler.bind(viewModel);
				// The relation adapter is fetched once per view model and not observed, so
				// replacing it inside the same view model does not reach the list.
				viewModelRelationAdapter = viewModel.getRelationAdapter();
				NextHandler nextHandler = this.nextHandler;
				if (nextHandler == null) {
					nextHandler = new NextHandler();
					this.nextHandler = nextHandler;
				}
				viewModelNextHandler = nextHandler.bind(viewModel);
				RetryHandler retryHandler = this.retryHandler;
				if (retryHandler == null) {
					retryHandler = new RetryHandler();
					this.retryHandler = retryHandler;
				}
				viewModelRetryHandler = retryHandler.bind(viewModel);
			} else {
				viewModelShareHandler = null;
				viewModelPrevHandler = null;
				viewModelNextHandler = null;
				viewModelRetryHandler = null;
				viewModelRelationAdapter = null;
			}
			if ((dirtyFlags & 0x18002L) != 0L) {
				ObservableInt viewModelCountField;
				if (viewModel != null) {
					viewModelCountField = viewModel.getCountField();
				} else {
					viewModelCountField = null;
				}
				updateRegistration(1, viewModelCountField);
				if (viewModelCountField != null) {
					viewModelCountFieldValue = viewModelCountField.get();
				} else {
					// With no view model the scroll position falls back to 0.
					viewModelCountFieldValue = 0;
				}
			} else {
				viewModelCountFieldValue = 0;
			}
			if ((dirtyFlags & 0x18004L) != 0L) {
				ObservableField<Drawable> viewModelIconDrawable;
				if (viewModel != null) {
					viewModelIconDrawable = viewModel.getIconDrawable();
				} else {
					viewModelIconDrawable = null;
				}
				updateRegistration(2, viewModelIconDrawable);
				if (viewModelIconDrawable != null) {
					viewModelIconDrawableValue = viewModelIconDrawable.get();
				} else {
					viewModelIconDrawableValue = null;
				}
			} else {
				viewModelIconDrawableValue = null;
			}
			// The mask is kept in a local because it is tested twice below.
			long toggleFlags = dirtyFlags & 0x18008L;
			if (toggleFlags != 0L) {
				ObservableBoolean viewModelToggle;
				if (viewModel != null) {
					// The back handler is bound inside the toggle block, so it is refreshed
					// together with the toolbar whenever the toggle bit or either shared bit is
					// set.
					viewModelToggle = viewModel.getToggle();
					BackHandler backHandler = this.backHandler;
					if (backHandler == null) {
						backHandler = new BackHandler();
						this.backHandler = backHandler;
					}
					viewModelBackHandler = backHandler.bind(viewModel);
				} else {
					viewModelBackHandler = null;
					viewModelToggle = null;
				}
				updateRegistration(3, viewModelToggle);
				boolean viewModelToggleValue;
				if (viewModelToggle != null) {
					viewModelToggleValue = viewModelToggle.get();
				} else {
					viewModelToggleValue = false;
				}
				if (toggleFlags != 0L) {
					dirtyFlags |= viewModelToggleValue ? 262144L : 131072L;
				}
				// Chooses between two string resources for the toolbar title. A missing view model
				// reads the toggle as false and so picks the second resource.
				if (viewModelToggleValue) {
					viewModelToggleTitleRes = com.belrefen.gkapp.R.string.gk_6875d52c25ac;
				} else {
					viewModelToggleTitleRes = com.belrefen.gkapp.R.string.gk_d93d0b8ffe1e;
				}
			} else {
				viewModelToggleTitleRes = 0;
				viewModelBackHandler = null;
			}
			if ((dirtyFlags & 0x18010L) != 0L) {
				ObservableField<String> viewModelLabelText;
				if (viewModel != null) {
					viewModelLabelText = viewModel.getLabelText();
				} else {
					viewModelLabelText = null;
				}
				updateRegistration(4, viewModelLabelText);
				if (viewModelLabelText != null) {
					viewModelLabelTextValue = viewModelLabelText.get();
				} else {
					viewModelLabelTextValue = null;
				}
			} else {
				viewModelLabelTextValue = null;
			}
			if ((dirtyFlags & 0x18020L) != 0L) {
				ObservableField<String> viewModelSecondaryText;
				if (viewModel != null) {
					viewModelSecondaryText = viewModel.getSecondaryText();
				} else {
					viewModelSecondaryText = null;
				}
				updateRegistration(5, viewModelSecondaryText);
				if (viewModelSecondaryText != null) {
					viewModelSecondaryTextValue = viewModelSecondaryText.get();
				} else {
					viewModelSecondaryTextValue = null;
				}
			} else {
				viewModelSecondaryTextValue = null;
			}
			if ((dirtyFlags & 0x18040L) != 0L) {
				ObservableField<String> viewModelSubtitleText;
				if (viewModel != null) {
					viewModelSubtitleText = viewModel.getSubtitleText();
				} else {
					viewModelSubtitleText = null;
				}
				updateRegistration(6, viewModelSubtitleText);
				if (viewModelSubtitleText != null) {
					viewModelSubtitleTextValue = viewModelSubtitleText.get();
				} else {
					viewModelSubtitleTextValue = null;
				}
			} else {
				viewModelSubtitleTextValue = null;
			}
			if ((dirtyFlags & 0x18080L) != 0L) {
				ObservableField<String> viewModelCaptionText;
				if (viewModel != null) {
					viewModelCaptionText = viewModel.getCaptionText();
				} else {
					viewModelCaptionText = null;
				}
				updateRegistration(7, viewModelCaptionText);
				if (viewModelCaptionText != null) {
					viewModelCaptionTextValue = viewModelCaptionText.get();
				} else {
					viewModelCaptionTextValue = null;
				}
			} else {
				viewModelCaptionTextValue = null;
			}
			if ((dirtyFlags & 0x18100L) != 0L) {
				ObservableField<Drawable> viewModelBannerDrawable;
				if (viewModel != null) {
					viewModelBannerDrawable = viewModel.getBannerDrawable();
				} else {
					viewModelBannerDrawable = null;
				}
				updateRegistration(8, viewModelBannerDrawable);
				if (viewModelBannerDrawable != null) {
					viewModelBannerDrawableValue = viewModelBannerDrawable.get();
				} else {
					viewModelBannerDrawableValue = null;
				}
			} else {
				viewModelBannerDrawableValue = null;
			}
			if ((dirtyFlags & 0x18200L) != 0L) {
				ObservableField<String> viewModelTitleText;
				if (viewModel != null) {
					viewModelTitleText = viewModel.getTitle();
				} else {
					viewModelTitleText = null;
				}
				updateRegistration(9, viewModelTitleText);
				if (viewModelTitleText != null) {
					viewModelTitleTextValue = viewModelTitleText.get();
				} else {
					viewModelTitleTextValue = null;
				}
			} else {
				viewModelTitleTextValue = null;
			}
			if ((dirtyFlags & 0x18400L) != 0L) {
				ObservableBoolean viewModelFlagBoolean;
				if (viewModel != null) {
					viewModelFlagBoolean = viewModel.getFlagBoolean();
				} else {
					viewModelFlagBoolean = null;
				}
				updateRegistration(10, viewModelFlagBoolean);
				if (viewModelFlagBoolean != null) {
					viewModelFlagBooleanValue = viewModelFlagBoolean.get();
				} else {
					viewModelFlagBooleanValue = false;
				}
			} else {
				viewModelFlagBooleanValue = false;
			}
			if ((dirtyFlags & 0x18800L) != 0L) {
				ObservableInt viewModelColorField;
				if (viewModel != null) {
					viewModelColorField = viewModel.getColorField();
				} else {
					viewModelColorField = null;
				}
				updateRegistration(11, viewModelColorField);
				if (viewModelColorField != null) {
					viewModelColorFieldValue = viewModelColorField.get();
				} else {
					viewModelColorFieldValue = 0;
				}
			} else {
				viewModelColorFieldValue = 0;
			}
			// 0x19000 is the hint bit 0x1000 plus the two shared bits.
			if ((dirtyFlags & 0x19000L) != 0L) {
				ObservableField<String> viewModelHintText;
				if (viewModel != null) {
					viewModelHintText = viewModel.getHintText();
				} else {
					viewModelHintText = null;
				}
				updateRegistration(12, viewModelHintText);
				if (viewModelHintText != null) {
					viewModelHintTextValue = viewModelHintText.get();
				} else {
					viewModelHintTextValue = null;
				}
			} else {
				viewModelHintTextValue = null;
			}
			if ((dirtyFlags & 0x1a000L) != 0L) {
				ObservableField<String> viewModelBadgeText;
				if (viewModel != null) {
					viewModelBadgeText = viewModel.getBadgeText();
				} else {
					viewModelBadgeText = null;
				}
				updateRegistration(13, viewModelBadgeText);
				if (viewModelBadgeText != null) {
					viewModelBadgeTextValue = viewModelBadgeText.get();
				} else {
					viewModelBadgeTextValue = null;
				}
				// The badge text decides the author view's visibility: null hides it, and any
				// string including an empty one shows it.
				viewModelBadgeTextNotNull = viewModelBadgeTextValue != null;
			} else {
				viewModelBadgeTextValue = null;
				viewModelBadgeTextNotNull = false;
			}
			// 0x1c000 is the footer bit 0x4000 plus the two shared bits.
			if ((dirtyFlags & 0x1c000L) != 0L) {
				ObservableField<String> viewModelFooterText;
				if (viewModel != null) {
					viewModelFooterText = viewModel.getFooterText();
				} else {
					viewModelFooterText = null;
				}
				updateRegistration(14, viewModelFooterText);
				if (viewModelFooterText != null) {
					viewModelFooterTextValue = viewModelFooterText.get();
				} else {
					viewModelFooterTextValue = null;
				}
			} else {
				viewModelFooterTextValue = null;
			}
		} else {
			viewModelIconDrawableValue = null;
			viewModelHintTextValue = null;
			viewModelRelationAdapter = null;
			viewModelNextHandler = null;
			viewModelPrevHandler = null;
			viewModelFlagBooleanValue = false;
			viewModelLabelTextValue = null;
			viewModelCountFieldValue = 0;
			viewModelShareHandler = null;
			viewModelRetryHandler = null;
			viewModelCaptionTextValue = null;
			viewModelSecondaryTextValue = null;
			viewModelTitleTextValue = null;
			viewModelColorFieldValue = 0;
			viewModelBadgeTextNotNull = false;
			viewModelToggleTitleRes = 0;
			viewModelBackHandler = null;
			viewModelSubtitleTextValue = null;
			viewModelBadgeTextValue = null;
			viewModelFooterTextValue = null;
			viewModelBannerDrawableValue = null;
			viewModelHeaderTextValue = null;
		}
		// The background uses only constant arguments, so it is reapplied only on a full rebind
		// and not when the view model changes.
		if ((dirtyFlags & 0x10000L) != 0L) {
			ShapeBindingAdapters.setShapeBackground(this.coverView, com.belrefen.gkapp.R.dimen.x8_dp, null, null, null, null, com.belrefen.gkapp.R.color.color_F6F6F6, null, null, null, null, null, null, null, null, null, null);
		}
		if ((dirtyFlags & 0x18010L) != 0L) {
			// The label text is rendered as HTML in the document web view.
			ViewBindingAdapters.setHtml(this.docWebView, viewModelLabelTextValue);
		}
		if ((dirtyFlags & 0x19000L) != 0L) {
			// The hint text is passed as the image source for the cover, along with the launcher
			// icon mipmap.
			ViewBindingAdapters.loadImage(this.coverImage, viewModelHintTextValue, com.belrefen.gkapp.R.mipmap.ic_launcher);
		}
		// Some handlers serve two views: the previous-handler is on summaryText and tagText, and
		// the next-handler is on timeText and countText.
		if ((dirtyFlags & 0x18000L) != 0L) {
			ViewBindingAdapters.setOnClick(this.commentText, viewModelRetryHandler);
			this.relatedList.setAdapter(viewModelRelationAdapter);
			ViewBindingAdapters.setOnClick(this.timeText, viewModelNextHandler);
			ViewBindingAdapters.setOnClick(this.summaryText, viewModelPrevHandler);
			ViewBindingAdapters.setOnClick(this.tagText, viewModelPrevHandler);
			ViewBindingAdapters.setOnClick(this.countText, viewModelNextHandler);
			ViewBindingAdapters.setOnClick(this.likeText, viewModelShareHandler);
		}
		if ((dirtyFlags & 0x18400L) != 0L) {
			// The whole content group is shown or hidden by the flag boolean, which defaults to
			// false without a view model.
			ViewBindingAdapters.setVisible(this.contentGroup, viewModelFlagBooleanValue);
		}
		if ((dirtyFlags & 0x18080L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, viewModelCaptionTextValue);
		}
		if ((dirtyFlags & 0x18002L) != 0L) {
			// The count field is applied as the scroll view's vertical offset.
			ViewBindingAdapters.setScrollY(this.scrollView, viewModelCountFieldValue);
		}
		if ((dirtyFlags & 0x18020L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelSecondaryTextValue);
		}
		if ((dirtyFlags & 0x18200L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextValue);
		}
		if ((dirtyFlags & 0x18008L) != 0L) {
			// Only the title resource and the back handler vary here; the other toolbar arguments
			// are fixed null or false.
			GkToolBar.bindToolBar(this.toolBar, viewModelToggleTitleRes, null, false, viewModelBackHandler, null, null, null, null);
		}
		if ((dirtyFlags & 0x18004L) != 0L) {
			// timeText gets three bindings from different bits: this start drawable (icon, 0x4),
			// its text (subtitle, 0x40) and its click (view model, 0x8000). Each can update
			// without the others.
			androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.timeText, viewModelIconDrawableValue);
		}
		if ((dirtyFlags & 0x18040L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelSubtitleTextValue);
		}
		if ((dirtyFlags & 0x1a000L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, viewModelBadgeTextValue);
			// The text and visibility share one mask, so a badge going from a string to null
			// clears the text and hides the view in the same pass.
			ViewBindingAdapters.setVisible(this.authorText, viewModelBadgeTextNotNull);
		}
		if ((dirtyFlags & 0x1c000L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelFooterTextValue);
		}
		if ((dirtyFlags & 0x18800L) != 0L) {
			// A missing view model yields color 0, which as an Android color int is fully
			// transparent.
			this.tagText.setTextColor(viewModelColorFieldValue);
		}
		if ((dirtyFlags & 0x18100L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeText, viewModelBannerDrawableValue);
		}
		if ((dirtyFlags & 0x18001L) != 0L) {
			// likeText is fed by the header text, the banner drawable and the share handler, each
			// under its own mask.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, viewModelHeaderTextValue);
		}
	}
	// Listener Stub Implementations
	public static class BackHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
		/**
		 * The view model this handler forwards to. It is replaced on every bind call.
		 */
		private com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel value;
		@Override
		public kotlin.Unit invoke() {
			// Forwards the click to the view model's back action; the Kotlin Unit result is
			// returned as null.
			this.value.onBackClick();
			return null;
		}
		/**
		 * Returns null for a null view model, so setOnClick receives no listener. Otherwise it
		 * returns this same instance, now pointing at the new model.
		 */
		public BackHandler bind(com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel value) {
			this.value = value;
			return (value == null) ? null : this;
		}
	}
	/**
	 * Forwards clicks on timeText and countText to onNextClick of the bound view model.
	 */
	public static class NextHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
		private com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel value;
		@Override
		public kotlin.Unit invoke() {
			this.value.onNextClick();
			return null;
		}
		public NextHandler bind(com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel value) {
			this.value = value;
			return (value == null) ? null : this;
		}
	}
	/**
	 * Forwards clicks on summaryText and tagText to onPrevClick of the bound view model.
	 */
	public static class PrevHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
		private com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel value;
		@Override
		public kotlin.Unit invoke() {
			this.value.onPrevClick();
			return null;
		}
		public PrevHandler bind(com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel value) {
			this.value = value;
			return (value == null) ? null : this;
		}
	}
	/**
	 * Forwards clicks on commentText to onRetryClick of the bound view model.
	 */
	public static class RetryHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
		private com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel value;
		@Override
		public kotlin.Unit invoke() {
			this.value.onRetryClick();
			return null;
		}
		public RetryHandler bind(com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel value) {
			this.value = value;
			return (value == null) ? null : this;
		}
	}
	/**
	 * Forwards clicks on likeText to onShareClick of the bound view model.
	 */
	public static class ShareHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
		private com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel value;
		@Override
		public kotlin.Unit invoke() {
			this.value.onShareClick();
			return null;
		}
		public ShareHandler bind(com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel value) {
			this.value = value;
			return (value == null) ? null : this;
		}
	}
	// Property Setters
	@Override
	public void setViewModel(@Nullable com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel _viewModel) {
		// The field is assigned before the bit is set, so any pass that sees 0x8000 also reads the
		// new model.
		this.viewModel = _viewModel;
		synchronized (this) {
			dirtyFlags |= 0x8000L;
		}
		// Observers of the binding are notified first, then a rebind is scheduled. The rebind
		// rereads every field block, because each mask contains 0x8000.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs the bit. That is enough, because every mask in
			// executeBindings contains 0x10000, so one bit forces every read and every view
			// update.
			dirtyFlags = 0x10000L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including the initial -1, means executeBindings still has work to do.
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only BR.viewModel is accepted; any other id returns false and leaves the binding
		// untouched.
		if (BR.viewModel == variableId) {
			setViewModel((com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public ArticleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a 22-slot array: slots 0 to 17 through binding tags and slots 18 to 21
		// through viewIdMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdMap));
	}

	private ArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
		// 15 is the number of observable field slots, matching cases 0 to 14 in onFieldChange. The
		// array slots are handed to the superclass in its parameter order.
		super(bindingComponent, root, 15, (View) bindingFields[9], (View) bindingFields[21], (GkDocWebView) bindingFields[8], (View) bindingFields[20], (QMUIRadiusImageView) bindingFields[5], (TextView) bindingFields[14], (TextView) bindingFields[6], (RecyclerView) bindingFields[10], (TextView) bindingFields[19], (ConstraintLayout) bindingFields[18], (NestedScrollView) bindingFields[3], (TextView) bindingFields[7], (TextView) bindingFields[4], (GkToolBar) bindingFields[1], (TextView) bindingFields[13], (TextView) bindingFields[2], (TextView) bindingFields[16], (TextView) bindingFields[17], (TextView) bindingFields[15], (TextView) bindingFields[12]);
		// Clears each located view's binding tag once it has been mapped.
		this.coverView.setTag(null);
		this.docWebView.setTag(null);
		this.coverImage.setTag(null);
		this.commentText.setTag(null);
		this.rootLayout = (ConstraintLayout) bindingFields[0];
		this.rootLayout.setTag(null);
		this.contentGroup = (Group) bindingFields[11];
		this.contentGroup.setTag(null);
		this.sourceText.setTag(null);
		this.relatedList.setTag(null);
		this.scrollView.setTag(null);
		this.dateText.setTag(null);
		this.titleText.setTag(null);
		this.toolBar.setTag(null);
		this.timeText.setTag(null);
		this.authorText.setTag(null);
		this.summaryText.setTag(null);
		this.tagText.setTag(null);
		this.countText.setTag(null);
		this.likeText.setTag(null);
		// Records this binding on the root view, then forces a full first pass through
		// invalidateAll.
		setRootTag(root);
		invalidateAll();
	}

}
