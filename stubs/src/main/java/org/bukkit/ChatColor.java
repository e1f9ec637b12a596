// Bukkit API stand-in; no reachable registry serves the API.
package org.bukkit;

public enum ChatColor {
    YELLOW('e'), RED('c'), GREEN('a'), WHITE('f'), AQUA('b'), ITALIC('o'), LIGHT_PURPLE('d'),
    DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), BLUE('9'), DARK_PURPLE('5'), GOLD('6');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }

    public static String translateAlternateColorCodes(char alt, String text) {
        char[] c = text.toCharArray();
        for (int i = 0; i < c.length - 1; i++) {
            // An alt before any other character stays as typed.
            if (c[i] == alt && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c[i + 1])) >= 0) {
                c[i] = '\u00a7';
                c[++i] = Character.toLowerCase(c[i]);
            }
        }
        return new String(c);
    }
}
