/*
 * Thread factory shared through INSTANCE that gives every thread it creates the same name,
 * "heartbeat-information-executor".
 */
package heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int code = HeartBeatController.DEFAULT_CODE;
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
