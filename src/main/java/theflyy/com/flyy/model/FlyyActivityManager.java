/*
 * Lazily created singleton that tracks a stack of activity names: push on entry, pop on exit, and
 * peek for the current one.
 */
package theflyy.com.flyy.model;

import java.util.Stack;

public class FlyyActivityManager {

    private static FlyyActivityManager instance;
    private Stack<String> activityStack = new Stack<>();

    public static FlyyActivityManager getActivityManager() {
        if (instance == null) {
            instance = new FlyyActivityManager();
        }
        return instance;
    }

    /**
     * Returns null when nothing has been pushed.
     */
    public String currentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        return activityStack.peek();
    }

    public void pushActivity(String activityName) {
        if (this.activityStack == null) {
            this.activityStack = new Stack<>();
        }
        this.activityStack.push(activityName);
    }

    /**
     * pop on an empty stack throws EmptyStackException, so each pop must follow a matching push.
     */
    public void popActivity() {
        this.activityStack.pop();
    }
}
