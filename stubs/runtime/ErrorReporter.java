// Stand-in for the ads SDK's error reporter: keeps each report.
package runtime;

import java.util.ArrayList;
import java.util.List;

public final class ErrorReporter {
    public final List<String> reports = new ArrayList<>();

    public synchronized void report(Throwable error, String where) {
        reports.add(where + ": " + error);
    }
}
