// Stand-in for the ads SDK's EncryptionInfo; it is only passed around.
package ads.container;

public class EncryptionInfo {
}
