/*
 * Runs added tasks one at a time, in the order they were added. Each task gets this queue as its
 * listener. Each completion polls the next pending task into current and runs it on a
 * single-thread executor.
 */
package com.iab.omid.library.osmosai.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SerialTaskQueue implements AdSessionTask.TaskListener {

    private final ArrayDeque<AdSessionTask> pending = new ArrayDeque<>();
    private AdSessionTask current = null;

    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    private final ThreadPoolExecutor executor  =
            new ThreadPoolExecutor(1, 1, 1L,
                    TimeUnit.SECONDS, workQueue);


    private void executeNext() {
        current = pending.poll();
        if (current != null) {
            current.runOn(executor);
        }
    }

    @Override
    public void onTaskComplete(AdSessionTask task) {
        current = null;
        executeNext();
    }

    public void add(AdSessionTask task) {
        task.setListener(this);
        pending.add(task);

        // Starts a task only when the queue is idle; otherwise the running task's completion will
        // reach this task in turn.
        if (current == null) {
            executeNext();
        }
    }
}
