/*
 * Posts runnables to an Android Handler through wrappers that hold them only weakly, while a
 * lock-guarded doubly linked list of nodes keeps the strong references. wrap builds a node for
 * each runnable, links it after the list head and hands the node's WeakRunnable to the Handler.
 * Running that wrapper unlinks the node first and then runs the task. remove walks the list for
 * the same runnable instance and cancels its queued wrapper.
 */
package app.banner;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WeakHandler {

    public final Handler.Callback callback = null;
    public final CallbackHandler handler = new CallbackHandler();
    /**
     * The head and every node created by wrap share this one lock, so list edits from any thread
     * are serialized.
     */
    public Lock lock = new ReentrantLock();
    /**
     * Sentinel head with a null runnable. Real nodes follow it, and it is never matched or
     * unlinked.
     */
    public final HandlerNode nodes = new HandlerNode(lock, null);

    private static class CallbackHandler extends Handler {

        public final WeakReference<Callback> callbackRef = null;

        public CallbackHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (callbackRef == null) {
                return;
            }

            Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }

            callback.handleMessage(msg);
        }
    }

    public final boolean post(Runnable r) {
        return handler.post(wrap(r));
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrap(r), delayMillis);
    }

    /**
     * Each call makes a new node, so posting the same runnable twice leaves two entries in the
     * list. A null runnable is rejected before anything is linked.
     */
    public final WeakRunnable wrap(Runnable r) {
        if (r == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        HandlerNode node = new HandlerNode(lock, r);
        nodes.addNode(node);
        return node.weakRunnable;
    }

    /**
     * Cancels only the newest matching post, because nodes are inserted right after the head. An
     * earlier post of the same runnable still runs.
     */
    public final void remove(Runnable runnable) {
        WeakRunnable weakRunnable = nodes.removeRunnable(runnable);
        if (weakRunnable != null) {
            handler.removeCallbacks(weakRunnable);
        }
    }

    static class WeakRunnable implements Runnable {

        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<HandlerNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<HandlerNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        /**
         * Unlinking first drops the list's strong hold even if the task throws.
         */
        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            HandlerNode node = nodeRef.get();
            if (node != null) {
                node.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    static class HandlerNode {
        public final Runnable runnable;
        public final WeakRunnable weakRunnable;
        public HandlerNode next;
        public HandlerNode prev;
        public Lock lock;

        public HandlerNode(Lock lock, Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            weakRunnable = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        public WeakRunnable unlink() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return weakRunnable;
        }

        /**
         * Matches by identity, not equals. unlink locks the same ReentrantLock again, which is
         * allowed because the lock is reentrant.
         */
        public WeakRunnable removeRunnable(Runnable runnable) {
            lock.lock();
            try {
                HandlerNode curr = next;
                while (curr != null) {
                    if (curr.runnable == runnable) {
                        return curr.unlink();
                    }
                    curr = curr.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

        /**
         * Inserts the node directly after this one, so the list is newest first and insertion is
         * O(1) regardless of list length.
         */
        public void addNode(HandlerNode node) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = node;
                }
                node.next = next;
                next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }
    }
}
