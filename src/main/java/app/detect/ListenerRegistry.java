/*
 * A single shared list; CopyOnWriteArrayList lets listeners be added or removed while another
 * thread iterates, without ConcurrentModificationException.
 */
package app.detect;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners every network detection reports to.
 */
public final class ListenerRegistry {

    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    public final List<DetectListener> listeners = new CopyOnWriteArrayList<>();
}
