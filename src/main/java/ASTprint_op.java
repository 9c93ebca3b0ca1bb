import java.util.ArrayList;

/**
 * Emits MIPS print syscalls for one expression. Service 4 prints a string whose address is loaded
 * with la, and service 1 prints the integer in $a0. A list prints SLEFTB, then its values
 * separated by SPACE, then SRIGHTB. A single value prints alone, and every print ends with
 * NEWLINE.
 */
public class ASTprint_op extends SimpleNode {

    public ASTprint_op(int id) {
        super(id);
    }

    public ASTprint_op(Minimp p, int id) {
        super(p, id);
    }

    @Override
    public Object interpret() {
        if (jjtGetNumChildren() == 1) {
            Object expr = jjtGetChild(0).interpret();
            int numValues = 1;

            ArrayList<TypeValue> list = null;
            // This matches when the result's class is ArrayList itself, which covers the list
            // ASTlist returns.
            if (expr.getClass().isAssignableFrom(ArrayList.class)) {
                // String start print
                asmBuffer.add("li $v0, 4 # Print string");
                asmBuffer.add("la $a0, " + SLEFTB);
                asmBuffer.add("syscall");

                list = (ArrayList<TypeValue>) expr;
                numValues = list.size();
            }

            // Print each value separated with a space
            for (int i = 0; i < numValues; ++i) {

                if (list != null) {
                    expr = list.get(i);
                }

                // A register holding 0 branches to pfN and prints FALSE; otherwise it prints TRUE
                // and skips to pcN. condPrintCount is bumped afterwards so each print gets unique
                // labels.
                if (expr.getClass().isAssignableFrom(CompareValue.class)) {
                    // Print true or false
                    asmBuffer.add("li $v0, 4 # Print string");
                    asmBuffer.add("beqz " + ((Node) expr).interpret() + ", " + "pf" + condPrintCount);
                    asmBuffer.add("la $a0, " + TRUE);
                    asmBuffer.add("b pc" + condPrintCount);
                    asmBuffer.add("pf" + condPrintCount + ": la $a0, " + FALSE);
                    asmBuffer.add("pc" + condPrintCount + ": nop");
                    ++condPrintCount;
                    // The value's register returns to the pool once it has been printed.
                    regValues.push(((Node) expr).interpret().toString());
                } else if (expr.getClass().isAssignableFrom(VariableValue.class)) {
                    asmBuffer.add("li $v0, 1 # Print variable");
                    asmBuffer.add("move $a0, " + ((Node) expr).interpret());
                    regValues.push(((Node) expr).interpret().toString());
                } else {
                    // Print integer literal
                    asmBuffer.add("li $v0, 1 # Print integer");
                    asmBuffer.add("li $a0, " + expr);
                }

                asmBuffer.add("syscall");

                // After the last element, SRIGHTB closes the list instead of a separator. For
                // example, [1, x] prints SLEFTB, 1, SPACE, x's value, SRIGHTB.
                if (list != null) {
                    if (i + 1 < numValues) {
                        asmBuffer.add("li $v0, 4 # Print string");
                        asmBuffer.add("la $a0, " + SPACE);
                        asmBuffer.add("syscall");
                    } else {
                        asmBuffer.add("li $v0, 4 # Print string");
                        asmBuffer.add("la $a0, " + SRIGHTB);
                        asmBuffer.add("syscall");
                    }
                }

            }
            asmBuffer.add("li $v0, 4 # Print string");
            asmBuffer.add("la $a0 , " + NEWLINE);
            asmBuffer.add("syscall");
            return null;
        }
        return null;
    }

}
