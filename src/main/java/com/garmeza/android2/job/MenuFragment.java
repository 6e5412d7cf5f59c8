/*
 * An abstract subclass of CampusFragment that adds no members of its own.
 */
package com.garmeza.android2.job;

import com.garmeza.android2.framework.CampusFragment;

public abstract class MenuFragment extends CampusFragment {
}
