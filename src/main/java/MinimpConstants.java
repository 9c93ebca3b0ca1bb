/**
 * Token kind numbers and lexer state numbers for the Minimp grammar, together with tokenImage,
 * which gives each kind's display text indexed by its kind number. For example, LEFTR is 29 and
 * tokenImage[29] is the quoted "(".
 */
public interface MinimpConstants
{
    int EOF =  0;
    int DEDENT =  10;
    int SPACE =  11;
    int CONTINUATION =  13;
    int NEWLINE1 =  14;
    int NEWLINE =  15;
    int NEWLINE2 =  16;
    int NEWLINE3 =  17;
    int INDENT =  20;
    int IDENTIFIER =  21;
    int UNDERSCORE =  22;
    int LETTER =  23;
    int DIGIT =  24;
    int INTEGER =  25;
    int COMPARE =  26;
    int ADDSUB =  27;
    int MUTLDIV =  28;
    int LEFTR =  29;
    int RIGHTR =  30;
    int LEFTS =  31;
    int RIGHTS =  32;

    /**
     * Lexer states are numbered separately from token kinds, so DEFAULT and EOF both being 0 do
     * not clash.
     */
    int DEFAULT =  0;
    int INDENTING =  1;
    int FORCE_NEWLINE =  2;
    int FORCE_NEWLINE2 =  3;
    int INDENTATION_UNCHANGED =  4;
    int UNREACHABLE =  5;

    /**
     * Fixed tokens appear as their quoted text and pattern tokens as <NAME>. Kinds with no named
     * constant, such as 1 for "=", appear only in this array.
     */
    String[] tokenImage = {
        "<EOF>",
        "\"=\"",
        "\"def \"",
        "\":\"",
        "\",\"",
        "\"if \"",
        "\"else:\"",
        "\"while \"",
        "\"return \"",
        "\"print \"",
        "\"\"",
        "\" \"",
        "\"\\t\"",
        "<CONTINUATION>",
        "<NEWLINE1>",
        "<NEWLINE>",
        "<NEWLINE2>",
        "<NEWLINE3>",
        "\"\\t\"",
        "\"\"",
        "\"<INDENT>\"",
        "<IDENTIFIER>",
        "\"_\"",
        "<LETTER>",
        "<DIGIT>",
        "<INTEGER>",
        "<COMPARE>",
        "<ADDSUB>",
        "<MUTLDIV>",
        "\"(\"",
        "\")\"",
        "\"[\"",
        "\"]\"",
    };

}
