/*
 * Abstracts the two schedulers that callers subscribe and observe on, so implementations can swap
 * them.
 */
package vn.prireza.vnm.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
