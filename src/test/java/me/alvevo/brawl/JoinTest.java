/*
 * Runs the stub server's main loop on scripted console input and compares everything it prints. In
 * each CSV row, ';' stands for a newline in both the input lines and the expected output.
 */
package me.alvevo.brawl;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class JoinTest {
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "stop | ''",
        "cmd Steve join help | '[Steve] §2/join join CMD - Der Join CMD;[Steve] §2/join world CMD - Der Cmd der beim Welt wechsel;'",
        "console join world x | '§2Der Command wurde auf §4x  §2geändert!;'",
        "cmd Steve join join say hi;join Alex | '[Steve] §2Der Command wurde auf §4say hi  §2geändert!;Alex issued server command: /say hi ;'",
        "cmd Steve join world say hi;world Alex nether | '[Steve] §2Der Command wurde auf §4say hi  §2geändert!;Alex issued server command: /say hi ;'",
        "cmd Steve join;cmd Steve join join;join Alex;world Alex nether | ''"
    })
    void consoleLines(String lines, String printed) throws Exception {
        // Starts each row without a join.yml left behind by an earlier row.
        new File("plugins/join/join.yml").delete();
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.replace(';', '\n').getBytes()));
        System.setOut(new PrintStream(buffer, true, UTF_8));
        try {
            // For the row console join world x, main splits off the word join as an unused player
            // name and passes join world x to the plugin with a println sender, so the expected
            // line has no [name] prefix.
            Server.main(null);
        } finally {
            // This runs in finally so that a throwing main does not leave standard output captured
            // for the rest of the test run.
            System.setOut(out);
        }
        assertEquals("[Join] Wurde geladen! by Blockmaker;" + printed + "[Join] Wurde beendet! by Blockmaker;",
                buffer.toString(UTF_8).replace('\n', ';'));
    }
}
