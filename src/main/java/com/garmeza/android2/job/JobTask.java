/*
 * Single-method contract for a unit of work that runs when execute is called.
 */
package com.garmeza.android2.job;

public interface JobTask {
    void execute();
}
