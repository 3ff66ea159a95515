package com.belrefen.gdwidget.image.selector.engine.impl;

/**
 * The picker's default way of loading its thumbnails. The pictures are chosen in the system's
 * picker (see SelectionCreator.forResult), which draws its own.
 */
public class DefaultImageEngine {
}
