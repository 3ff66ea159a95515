/*
 * Binds one message-list item's views to a MessageItem. Three observable string fields of the item
 * are read and written into text views, and a fixed text resource and shape backgrounds are
 * applied once. Each change source owns one bit in mDirtyFlags: title field 0x1, content 0x2, time
 * 0x4, the item itself 0x8 and full refresh 0x10. Setters and change callbacks only set bits and
 * request a rebind; executeBindings later takes and clears the bits under the lock and updates
 * only the views whose mask overlaps them. updateRegistration ties each observable to the local
 * field id that onFieldChange switches on, so those id numbers must stay in step.
 */
package com.belrefen.gkapp.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.message.MessageItem;

public class MessageItemBinding extends ItemMyMessageBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the bottom view needs an id lookup, and it is placed at index 6 of the bindings
        // array, the last slot passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom, 6);
    }

    public MessageItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects 7 views (indices 0 through 6); the 3 passed on to the superclass is
        // the number of observable local field ids used below (0 to 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared on the views found through binding markers; the bottom view, found by
        // id at index 6, is not among them.
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.dividerTop.setTag(null);
        setRootTag(root);
        // Needed so the first executeBindings applies the constant text and backgrounds, which run
        // only when bit 0x10 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x10 replaces the all-ones initial value; every
                // field mask below (0x19, 0x1a, 0x1c) contains 0x10, so a full refresh rereads all
                // three fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings, which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false so the caller can tell
        // the variable is not part of this layout.
        if (BR.data == variableId) {
            setViewModel((com.belrefen.gkapp.ui.mine.message.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.mine.message.MessageItem Message) {
        this.viewModel = Message;
        synchronized(this) {
            // Bit 0x8 is in every field mask, so a new item rereads title, content and time and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the title observable, 1 the content,
        // 2 the time; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeContent((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeFooter((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> TitleObservableField, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(androidx.databinding.ObservableField<String> ContentObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(androidx.databinding.ObservableField<String> FooterObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String footer = null;
        java.lang.String message_Title = null;
        MessageItem message = this.viewModel;
        boolean messageTitleNotEmpty = false;
        java.lang.String message_Content = null;
        // Reading and zeroing the flags in one locked step means changes arriving during binding
        // set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x19 is title (0x1), item (0x8) and full refresh (0x10); after setViewModel
                // only 0x8 is set, and 0x8 & 0x19 = 0x8, so the title is reread.
                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableField<java.lang.String> messageTitleGet = null;
                        if (message != null) {
                            // read message.getTag()
                            messageTitleGet = message.getTag();
                        }
                        // Called even with null, so the previous item's observable is unregistered
                        // and stops reaching onChangeTitle.
                        updateRegistration(0, messageTitleGet);

                        if (messageTitleGet != null) {
                            // read message.getTag().get()
                            message_Title = messageTitleGet.get();
                        }

                        // the title badge is only shown for a non-empty title
                        messageTitleNotEmpty = !TextUtils.isEmpty(message_Title);
                }

                // Mask 0x1a is content (0x2), item and full refresh; a title-only change (0x1)
                // skips this block, and the content view is written under the same mask, so the
                // null left here is never used.
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<java.lang.String> messageContentGet = null;
                        if (message != null) {
                            // read message.getContent()
                            messageContentGet = message.getContent();
                        }
                        updateRegistration(1, messageContentGet);

                        if (messageContentGet != null) {
                            // read message.getContent().get()
                            message_Content = messageContentGet.get();
                        }
                }

                // Mask 0x1c is the time field (0x4), item and full refresh.
                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableField<java.lang.String> messageFooterGet = null;
                        if (message != null) {
                            // read message.getTime()
                            messageFooterGet = message.getTime();
                        }
                        updateRegistration(2, messageFooterGet);

                        if (messageFooterGet != null) {
                            // read message.getTime().get()
                            footer = messageFooterGet.get();
                        }
                }
        }
        // titleText receives the value read from getTime(), under the same 0x1c mask that produced
        // it.
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.titleText, footer);
        }
        // These run only on full refresh because none of them depend on the item.
        if ((dirtyFlags & 0x10L) != 0) {
                this.contentText.setText(R.string.gk_5b48dbb8dc71);
                ViewStyleAdapters.setShapeBackground(this.contentText, R.dimen.x12_dp, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_FF9F15, null, null, null, null, null, null);
                ViewStyleAdapters.setShapeBackground(this.timeText, null, R.dimen.x8_dp, null, null, R.dimen.x8_dp, R.color.color_FF9F15, null, null, null, null, null, null, null, null, null, null);
                ViewStyleAdapters.setShapeBackground(this.dividerTop, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        // With no item or no observable, message_Title stays null, TextUtils.isEmpty gives true,
        // and timeText is passed false.
        if ((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.timeText, message_Title);
                GKBindingAdapter.isShow(this.timeText, messageTitleNotEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // countText receives the getContent() value, or null when the item or its
                // observable is absent.
                TextViewBindingAdapter.setText(this.countText, message_Content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
