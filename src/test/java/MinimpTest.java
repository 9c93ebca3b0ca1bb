/*
 * End-to-end tests that write each program to a temporary file and compile it by launching the
 * compiler's main class in a child JVM, capturing standard output as the assembly file. They then
 * run that assembly under spim and compare what it prints. Refusal tests instead check the exit
 * code, the absence of assembly and the error text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class MinimpTest {

	private static File file(String text) throws Exception {
		File f = File.createTempFile("minimp", null);
		f.deleteOnExit();
		Files.write(f.toPath(), text.getBytes());
		return f;
	}

	private static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()));
	}

	private static int exec(File out, File err, String... command) throws Exception {
		// Both streams go to files, and the call blocks until the process ends before returning
		// its exit code.
		return new ProcessBuilder(command).redirectOutput(out).redirectError(err).start().waitFor();
	}

	// Compiles the program in a JVM of its own, as a user runs the compiler.
	private static int compile(String program, File asm, File err) throws Exception {
		return exec(asm, err, System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "Minimp", file(program).getPath());
	}

	private static String run(String program) throws Exception {
		File asm = file(""), out = file(""), err = file("");
		// The captured error text is the assertion message, so a failed compile shows why.
		assertEquals(read(err), 0, compile(program, asm, err));
		exec(out, err, "spim", "-file", asm.getPath());
		String printed = read(out);
		// Drops spim's header through the line containing "Loaded:", leaving only the program's
		// own output.
		return printed.substring(printed.indexOf('\n', printed.indexOf("Loaded:")) + 1);
	}

	private static void assertRefused(String program, String message) throws Exception {
		File asm = file(""), err = file("");
		// Exit code 1 marks a reported error, and the last check rejects any Java exception text
		// in that report.
		assertEquals(1, compile(program, asm, err));
		assertEquals("", read(asm));
		assertTrue(read(err), read(err).contains(message));
		assertFalse(read(err), read(err).contains("Exception"));
	}

	@Test
	public void arithmeticFollowsPrecedenceAndParentheses() throws Exception {
		// With x = 5 and y = 8, (5 + 1) * (8 - 6) / 4 gives 12 / 4 = 3, and 2 + 15 - 5 - 1 gives
		// 11.
		assertEquals("8\n3\n11\n", run("x = 5\ny = x + 3\nprint y\nprint (x + 1) * (y - 6) / 4\nprint 2 + 3 * x - 10 / 2 - 1\n"));
	}

	@Test
	public void printsListsAndComparisons() throws Exception {
		assertEquals("True\n[True False]\n3\n[1 1 2]\n[True False True]\n1\n",
				run("f = 1\nc = 2\nprint f < c\nprint [c == 2, f > 1]\nprint f + c\nprint [1, f, c]\nprint [f <= 1, c >= 3, 2 > 1]\ng = f < c\nprint g\n"));
	}

	@Test
	public void ifRunsOneBranch() throws Exception {
		assertEquals("1\n3\n6\n", run("x = 3\n\nif x > 2:\n\tprint 1\nif x < 2:\n\tprint 2\nelse:\n\tif x == 3:\n\t\tprint 3\n\telse:\n\t\tprint 4\nif x < 2:\n\tprint 5\nprint 6"));
	}

	@Test
	public void whileLoopsNest() throws Exception {
		assertEquals("[0 0]\n[0 1]\n[1 0]\n[1 1]\n", run("i = 0\nwhile i < 2:\n\tj = 0\n\twhile j < 2:\n\t\tprint [i, j]\n\t\tj = j + 1\n\ti = i + 1"));
	}

	@Test
	public void functionsBindArgumentsAndEnclosingValues() throws Exception {
		// shadow(5) returns 15 while the outer x stays 4, and outer(4) returns 4 * 3 + 4 * 4 = 28.
		assertEquals("5\n12\n8\n10\n14\n28\n[2 10]\n[15 4]\n[5 -1]\n", run("def add(a, b):\n\treturn a + b\n"
				+ "def scale(v, k):\n\tt = v * k\n\treturn t\n"
				+ "print add(2, 3)\nx = 4\nprint scale(x, 3)\nprint scale(x, 2)\nprint add(add(1, 2), add(3, x))\n"
				+ "i = 0\ns = 0\nwhile i < 4:\n\ts = s + scale(i, i)\n\ti = i + 1\nprint s\n"
				+ "def outer(p):\n\tdef inner(q):\n\t\treturn p * q\n\tr = inner(3)\n\treturn r + inner(p)\n"
				+ "print outer(x)\nprint [add(1, 1), outer(2)]\n"
				+ "def shadow(x):\n\tx = x + 10\n\treturn x\nprint [shadow(5), x]\n"
				+ "def first(n, k):\n\ti = 0\n\twhile i < n:\n\t\tif i * i > k:\n\t\t\treturn i\n\t\ti = i + 1\n\treturn 0 - 1\nprint [first(10, 20), first(3, 20)]\n"));
	}

	@Test
	public void longProgramsKeepTheirRegisters() throws Exception {
		StringBuilder program = new StringBuilder("v0 = 1\nv1 = 2\n");
		for (int k = 2; k < 26; k++) {
			String a = "v" + (k - 1), b = "v" + (k - 2);
			// Every third variable mixes operators. From v0 = 1 and v1 = 2, v2 = 3, v3 = 3 - 4 + 5
			// / 3 = 0, and v5 = 3 + 0 = 3.
			program.append("v" + k + " = " + (k % 3 == 0 ? a + " - " + b + " * 2 + (" + a + " + " + b + ") / 3\n" : a + " + " + b + "\n"));
		}
		program.append("print [v5, v12, v25]\nw = 0\nm = 0\nwhile m < 6:\n\tp = m * m\n\tq = p - m\n\tw = w + q + v3\n"
				+ "\tif w > p + q:\n\t\tw = w - 1\n\tm = m + 1\nprint [w, m]\n");
		assertEquals("[3 -2 11]\n[40 6]\n", run(program.toString()));
	}

	@Test
	public void mistakesWriteNoAssembly() throws Exception {
		assertRefused("x = = 1\n", "Encountered");
		assertRefused("x = 1 $\n", "Lexical error");
		assertRefused("if 1 < 2:\nprint 1\n", "Encountered");
		File asm = file(""), err = file("");
		// An undefined name only has to fail with a nonzero code, while the syntax cases must exit
		// with exactly 1.
		assertFalse(compile("print y\n", asm, err) == 0);
		assertEquals("", read(asm));
		assertTrue(read(err).startsWith("Undefined variable : y"));
	}
}
