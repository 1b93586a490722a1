// Part of the stand-in host (surefire listener): before any test or the start command runs, it
// starts the API stand-in on a free port of 127.0.0.1 and points the app at it through the
// doctors.api.url setting. It also names the VM as Android's does, so that libraries which ask
// (Retrofit) deliver their callbacks on the main thread as they do on a device.
package backend;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

public class ServerListener extends RunListener {
    private ApiServer server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        server = new ApiServer(Integer.getInteger("api.port", 0));
        System.setProperty("doctors.api.url", server.url());
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Override
    public void testRunFinished(Result result) {
        server.stop();
    }
}
