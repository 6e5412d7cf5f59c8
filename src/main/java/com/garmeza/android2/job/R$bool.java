package com.garmeza.android2.job;

/**
 * Boolean resources; config_has_two_panes lets layouts pick a multi-pane form per device
 * configuration without code changes.
 */
public final class R$bool {
		/** Boolean indicating whether we should use a multi-pane layout. */
		public static final int config_has_two_panes = 0x7f0c0000;
	}
