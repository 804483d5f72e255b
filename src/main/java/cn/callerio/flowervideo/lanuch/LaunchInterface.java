/*
 * Startup hooks. LaunchKit calls startTaskA, B and C on its caller's thread, the Async ones on
 * LaunchThread handlers.
 */
package cn.callerio.flowervideo.lanuch;

public interface LaunchInterface {

    void startTaskA();

    void startTaskA1Async();

    void startTaskA2Async();

    void startTaskB();

    void startTaskB2Async();

    void startTaskB3Async();

    void startTaskC();

    void startTaskC2Async();

    void startTaskC3Async();

    void startTaskDelay();

}
