// Stand-in for PRDownloader's Core singleton holding the executor supplier.
package com.downloader.core;

public class Core {
    private static final Core INSTANCE = new Core();
    public final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    public static Core getInstance() {
        return INSTANCE;
    }
}
