/*
 * Describes a plugin by a name and a list of unique tags; WebPlugin.fillInfo sets the name to the
 * plugin's class name.
 */
package com.garbenor.commonsdk.feature.web.plugin;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PluginInfo {

    private List<String> tags = new ArrayList<>();
    private String name;

    public void addTag(@NonNull String tag) {
        if (tags == null) {
            tags = new ArrayList<>();
        }

        // A tag already present is ignored, so the list keeps first-insertion order without
        // repeats.
        if (tags.contains(tag)) {
            return;
        }

        tags.add(tag);
    }

    public List<String> getTags() {
        return tags;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
