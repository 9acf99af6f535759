// Stand-in for the consent SDK: a string setting.
package config;

public class StringSettings {
    public String value;
}
