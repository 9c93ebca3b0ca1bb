/**
 * Emits a loop: the label w_start_N, the condition, a beqz to while_N when it is zero, the body, a
 * branch back to w_start_N, and then while_N. The body is generated once, one scope deeper, with N
 * taken from the shared whileCount.
 */
public class ASTwhile_statement extends SimpleNode {
	
	public ASTwhile_statement(int id) {
		super(id);
	}

	public ASTwhile_statement(Minimp p, int id) {
		super(p, id);
	}
	
	@Override
	public Object interpret() {
		Object res;
		
		if(jjtGetNumChildren() > 1){
			scope += 1;
			int curWhileCount = whileCount;
			whileCount++;
			
			asmBuffer.add("w_start_" + curWhileCount + ": ");			
			res = jjtGetChild(0).interpret();
			
			asmBuffer.add("beqz " + ((CompareValue)res).interpret() + ", " + "while_" + curWhileCount); // If condition not met jump to the end
			// The condition register goes back to the pool once the branch is emitted.
			regValues.push(((CompareValue)res).interpret().toString());
			
			for (int i = 1; i < jjtGetNumChildren(); i++) {			
				res = jjtGetChild(i).interpret();
				// Return expression
				if (res != null) {
                                    removeScope();
				    return res;
				}
			}
			asmBuffer.add("b w_start_" + curWhileCount); // loop
			asmBuffer.add("while_" + curWhileCount + ": nop");
			
			removeScope();
		}
		return null;
	}

}
