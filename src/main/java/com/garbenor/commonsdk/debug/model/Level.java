/*
 * Serializable holder for one int level, set once in the constructor and only read afterwards.
 */
package com.garbenor.commonsdk.debug.model;

import java.io.Serializable;

public class Level implements Serializable {
    private int level;

    public Level(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
