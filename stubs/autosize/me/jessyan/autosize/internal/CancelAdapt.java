/* Stand-in for AndroidAutoSize (not served): marker an Activity implements to keep its screen density unadapted. */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
