package com.garbenor.commonsdk.feature.web.model;

import java.util.List;

/**
 * setOptionMenu: the title bar's menu items; enabled clears the menu instead.
 */
public class ShareMenu {
    private boolean enabled;
    private List<ShareItem> shareItems;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<ShareItem> getShareItems() {
        return shareItems;
    }

    public void setShareItems(List<ShareItem> shareItems) {
        this.shareItems = shareItems;
    }

    /**
     * One item: a text (key) in a colour (action), a built-in icon (label: share or more), or an
     * icon address (icon).
     */
    public static class ShareItem {
        private String key;
        private String action;
        private String label;
        private String icon;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
