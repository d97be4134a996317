// Stand-in for the event-reporting SDK's implementation (not served by any registry): attributes
// join the properties sent with each logged event.
package eventimpl;

import java.util.Map;

import eventapi.EventReporter;

public class EventReporterImpl extends EventReporter {
    public synchronized void setAttributes(Map<String, Object> attributes) {
        properties.putAll(attributes);
    }
}
