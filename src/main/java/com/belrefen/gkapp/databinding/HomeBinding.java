/*
 * Binds the home fragment's layout to a HomeViewModel and a PointListViewModel. Each setter,
 * watched observable and invalidateAll records a bit in pendingFlags. executeBindings takes and
 * clears those bits under the lock, then reapplies only the bindings whose masks they hit: the
 * swipe refresh's loading state and refresh action, and the view models handed to the included
 * layouts. The loading ObservableBoolean is registered in observer slot 1, so its changes come
 * back through onFieldChange. The included layouts' bindings are executed, invalidated, checked
 * for pending work and given the lifecycle owner together with this one.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.home.HomeViewModel;
import com.belrefen.gkapp.ui.home.PointListViewModel;
import com.belrefen.gkapp.widgets.GkSwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomeBinding extends FragmentHomeBinding {

   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   private final ConstraintLayout contentLayout;
   @Nullable
   private final IncludeHomePointListBinding pointListInclude;
   /**
    * Reused across passes and rebound to the current view model; created on the first pass that
    * sees a non-null view model.
    */
   private HomeRefreshAction refreshCallback;
   /**
    * Bits: 1 middle include, 2 loading, 4 title include, 8 home view model, 16 point-list view
    * model, 32 full invalidation; the starting -1 is replaced by 32 when the constructor calls
    * invalidateAll.
    */
   private long pendingFlags = -1L;

   public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks root into 7 slots described by bindingIncludes and viewIds, and the
      // private constructor takes the views from those slots.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, bindingIncludes, viewIds));
   }

   /**
    * Observer slot 0; only a BR._all change sets bit 1 and is reported as handled.
    */
   private boolean onMiddleChanged(IncludeHomeMiddleBinding middle, int fieldId) {
      if (fieldId == BR._all) {
         synchronized ((Object)this) {
            this.pendingFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Observer slot 2; a BR._all change sets bit 4.
    */
   private boolean onTitleIncludeChanged(IncludeHomeTitleBinding titleInclude, int fieldId) {
      if (fieldId == BR._all) {
         synchronized ((Object)this) {
            this.pendingFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Observer slot 1, the loading observable; bit 2 is inside mask 42 only, so a loading change
    * reruns the swipe-refresh binding but not the include view models.
    */
   private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
      if (fieldId == BR._all) {
         synchronized ((Object)this) {
            this.pendingFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copy and reset under the lock so a flag set while this pass runs is kept for the next
      // pass.
      synchronized ((Object)this) {
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      HomeViewModel viewModel = this.homeViewModel;
      PointListViewModel pointListViewModel = this.pointListViewModel;
      ObservableBoolean loadingViewModel = null;
      boolean viewModelLoadingGet = false;
      HomeRefreshAction viewModelRefreshCallback = null;
      // Mask 42 is 32|8|2: full invalidation, a new home view model or a loading change. With a
      // null view model the registration is cleared, loading stays false and no refresh action is
      // passed on.
      if ((dirtyFlags & 42L) != 0L) {
         if (viewModel != null) {
            if (this.refreshCallback == null) {
               this.refreshCallback = new HomeRefreshAction();
            }

            // For a non-null model bindViewModel returns the holder itself, so the swipe refresh
            // gets the same object on each pass.
            viewModelRefreshCallback = this.refreshCallback.bindViewModel(viewModel);
            loadingViewModel = viewModel.getLoading();
         }

         // Moves slot 1 to the current loading observable, so its later changes reach
         // onLoadingChanged.
         this.updateRegistration(1, loadingViewModel);
         if (loadingViewModel != null) {
            viewModelLoadingGet = loadingViewModel.get();
         }
      }

      // Mask 48 is 32|16. For example setPointListViewModel sets 16, which hits this mask but not
      // 40 or 42, so the home bindings are left alone.
      if ((dirtyFlags & 48L) != 0L) {
         this.pointListInclude.setViewModel(pointListViewModel);
      }

      // Mask 40 is 32|8; a loading change (bit 2) does not reach this block.
      if ((dirtyFlags & 40L) != 0L) {
         this.includeTop.setViewModel(viewModel);
         this.includeEmpty.setViewModel(viewModel);
      }

      if ((dirtyFlags & 42L) != 0L) {
         BindingAdapters.bindRefreshing(this.swipeRefresh, viewModelLoadingGet, viewModelRefreshCallback);
      }

      // The included bindings run their own pending work on every pass, whatever bits this pass
      // had.
      ViewDataBinding.executeBindingsOn(this.includeEmpty);
      ViewDataBinding.executeBindingsOn(this.includeTop);
      ViewDataBinding.executeBindingsOn(this.pointListInclude);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized ((Object)this) {
         if (this.pendingFlags != 0L) {
            return true;
         }
      }

      // Pending work in any included binding also counts as pending here.
      if (this.includeEmpty.hasPendingBindings()) {
         return true;
      } else if (this.includeTop.hasPendingBindings()) {
         return true;
      } else if (this.pointListInclude.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized ((Object)this) {
         // Plain assignment: 32 lies inside every mask used by executeBindings, so the next pass
         // reapplies everything.
         this.pendingFlags = 32L;
      }

      this.includeEmpty.invalidateAll();
      this.includeTop.invalidateAll();
      this.pointListInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // The variable's runtime type must match the id, or the cast throws ClassCastException.
      if (BR.viewModel == variableId) {
         this.setHomeViewModel((HomeViewModel)variable);
      } else {
         if (BR.pointVm != variableId) {
            return false;
         }

         this.setPointListViewModel((PointListViewModel)variable);
      }

      return true;
   }

   @Override
   public void setPointListViewModel(@Nullable PointListViewModel pointListViewModel) {
      this.pointListViewModel = pointListViewModel;
      synchronized ((Object)this) {
         this.pendingFlags |= 16L;
      }

      this.notifyPropertyChanged(BR.pointVm);
      super.requestRebind();
   }

   @Override
   public void setHomeViewModel(@Nullable HomeViewModel homeViewModel) {
      this.homeViewModel = homeViewModel;
      synchronized ((Object)this) {
         this.pendingFlags |= 8L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Routes observer callbacks by slot: 0 middle include, 1 loading observable, 2 title
      // include; any other slot is ignored.
      switch (localFieldId) {
         case 0:
            return this.onMiddleChanged((IncludeHomeMiddleBinding)object, fieldId);
         case 1:
            return this.onLoadingChanged((ObservableBoolean)object, fieldId);
         case 2:
            return this.onTitleIncludeChanged((IncludeHomeTitleBinding)object, fieldId);
         default:
            return false;
      }
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // Passes the same owner on to each included layout's binding.
      super.setLifecycleOwner(lifecycleOwner);
      this.includeEmpty.setLifecycleOwner(lifecycleOwner);
      this.includeTop.setLifecycleOwner(lifecycleOwner);
      this.pointListInclude.setLifecycleOwner(lifecycleOwner);
   }

   private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 3 is the number of observer slots used by onFieldChange; slots 4, 1, 6 and 3 hold the
      // middle include, the swipe refresh, the content view and the title include.
      super(bindingComponent, root, 3, (IncludeHomeMiddleBinding)bindings[4], (GkSwipeRefreshLayout)bindings[1], (View)bindings[6], (IncludeHomeTitleBinding)bindings[3]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      // Clears the tag used to find the view while mapping, leaving the view's tag free.
      this.rootLayout.setTag(null);
      this.contentLayout = (ConstraintLayout)bindings[2];
      this.contentLayout.setTag(null);
      this.pointListInclude = (IncludeHomePointListBinding)bindings[5];
      // Registers each include as a child binding of this one.
      this.setContainedBinding(this.pointListInclude);
      this.setContainedBinding(this.includeTop);
      this.swipeRefresh.setTag(null);
      this.setContainedBinding(this.includeEmpty);
      this.setRootTag(root);
      // Sets pendingFlags to 32 and requests the first full pass.
      this.invalidateAll();
   }

   @Nullable
   private static final ViewDataBinding.IncludedLayouts bindingIncludes;
   @Nullable
   private static final SparseIntArray viewIds = new SparseIntArray();

   static {
      // Slot 0, the root, includes the title layout at slot 3; slot 2 includes the middle and
      // point-list layouts at slots 4 and 5; R.id.content is found by id into slot 6.
      bindingIncludes = new ViewDataBinding.IncludedLayouts(7);
      bindingIncludes.setIncludes(0, new String[]{"include_home_title"}, new int[]{3}, new int[]{R.layout.include_home_title});
      bindingIncludes.setIncludes(2, new String[]{"include_home_middle", "include_home_point_list"}, new int[]{4, 5}, new int[]{R.layout.include_home_middle, R.layout.include_home_point_list});
      viewIds.put(R.id.content, 6);
   }

   /**
    * Adapts the view model's refresh() to the Function0 callback taken by
    * BindingAdapters.bindRefreshing; invoke calls refresh on the last bound model.
    */
   public static class HomeRefreshAction implements Function0<Unit> {
      private HomeViewModel value;

      @Override
      public Unit invoke() {
         this.value.refresh();
         return null;
      }

      /**
       * Returns null for a null model, so no action is set; otherwise returns this same holder.
       */
      public HomeRefreshAction bindViewModel(HomeViewModel viewModel) {
         this.value = viewModel;
         return viewModel == null ? null : this;
      }
   }
}
