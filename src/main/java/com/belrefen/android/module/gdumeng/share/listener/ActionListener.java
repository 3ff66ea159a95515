package com.belrefen.android.module.gdumeng.share.listener;

/**
 * Run when a custom share-sheet entry is tapped, with that entry's action type.
 */
public interface ActionListener {
    void onAction(String actionType);
}
