package com.drametor.petapp;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: the stub servers on loopback, then the app in Robolectric from its manifest's
 * Application and launcher (StartRun), following its own routing.
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws Exception {
        // Set before JUnit starts Robolectric, which reads it when choosing its Android jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        AppRunner.startServers();
        System.out.println("shop API at " + AppRunner.server.baseUrl() + ", object store at " + AppRunner.store.baseUrl());
        Result result = JUnitCore.runClasses(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        AppRunner.stopServers();
        // The exit status is 0 only if the run passed. exit also ends any server threads still
        // running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
