/**
 * Runs the if part, then the else part, then emits the join label if_N using the counter N that
 * the first part returned, and returns the second part's result.
 */
public class ASTcondition extends SimpleNode {

	public ASTcondition(int id) {
		super(id);
	}

	public ASTcondition(Minimp p, int id) {
		super(p, id);
	}

	@Override
	public Object interpret() {

		if (jjtGetNumChildren() == 2){
			Object res1 = jjtGetChild(0).interpret();
			Object res2 = jjtGetChild(1).interpret();
			asmBuffer.add("if_" + res1.toString() + ": nop");
			return res2;
		}
		
		return null;
	}

}
