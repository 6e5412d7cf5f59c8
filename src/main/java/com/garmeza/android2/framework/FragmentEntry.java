package com.garmeza.android2.framework;

/**
 * Plain holder pairing a title and tag with a fragment class.
 */
final class FragmentEntry
{
    String	title;
    String	tag;

    Class	fragmentClass;
} // end class FragmentEntry
