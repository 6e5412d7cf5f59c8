/*
 * Activity subclass with no members; it behaves exactly as a plain Activity.
 */
package com.garmeza.android2.job;

import android.app.Activity;

public class DummyActiivty2 extends Activity {

}
