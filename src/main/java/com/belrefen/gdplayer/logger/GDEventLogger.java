package com.belrefen.gdplayer.logger;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.util.EventLogger;

/**
 * ExoPlayer's event log for the GD cores, under the tag the core passes in.
 */
public class GDEventLogger extends EventLogger {

	public GDEventLogger(MappingTrackSelector trackSelector, String tag) {
		super(trackSelector, tag);
	}
}
