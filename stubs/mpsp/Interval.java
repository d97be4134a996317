// Stand-in for the remote-config SDK's time-window value (not served by any registry): valid while now lies in it.
package mpsp;

public final class Interval {
    public final long start;
    public final long end;

    public Interval(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /** Reads the form toString writes ("start,end", epoch milliseconds); null for anything else. */
    static Interval parse(String value) {
        if (value == null) return null;
        String[] parts = value.split(",");
        if (parts.length != 2) return null;
        try {
            return new Interval(Long.parseLong(parts[0].trim()), Long.parseLong(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean isValid() {
        long now = System.currentTimeMillis();
        return now >= start && now <= end;
    }

    @Override
    public String toString() {
        return start + "," + end;
    }
}
