package cn.callerio.flowervideo.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The video download screen posts its progress listener before the download service subscribes
 * (VideoDownload, DownServiceVideo): only the sticky post still reaches the late subscriber.
 */
public class RxStickyBusTest {

    @Test
    public void lateSubscriberGetsTheLastStickyEventOnly() {
        RxStickyBus bus = new RxStickyBus();
        bus.post("plain, before subscribing");
        bus.postSticky("first");
        bus.postSticky("second");
        List<String> got = new ArrayList<>();
        bus.toObservableSticky(String.class).subscribe(got::add);
        bus.post("live");
        bus.post(1);
        assertEquals(List.of("second", "live"), got);
    }
}
