// Stand-in for the ads SDK's logging config; it is only passed around.
package common;

public class LoggingConfig {
}
