/**
 * Emits an if block and returns N for ASTcondition. It branches to else_N when the condition
 * register is zero and runs the body one scope deeper. It then jumps to if_N and places the else_N
 * label.
 */
public class ASTif_statement extends SimpleNode {
	
  
        
	public ASTif_statement(int id) {
		super(id);
	}

	public ASTif_statement(Minimp p, int id) {
		super(p, id);
	}
	
	@Override
	public Object interpret() {
		Object res;
		if(jjtGetNumChildren() > 1){
			
			// N is taken from the shared condCount before the children run, so nested ifs get
			// distinct labels.
			int currentCond = condCount;
			condCount++;
			
			res = jjtGetChild(0).interpret();
			
			asmBuffer.add("beqz " + ((CompareValue)res).interpret() + ", else_" + currentCond);
			// The condition register goes back to the pool once the branch is emitted.
			regValues.push(((CompareValue)res).interpret().toString());

			++scope;
			for (int i = 1; i < jjtGetNumChildren(); i++) {

				res = jjtGetChild(i).interpret();
				if (res != null) {
                                    removeScope();
				    return res;
				}
			}

			asmBuffer.add("b if_" + currentCond); // Jump to the statements after
			
			asmBuffer.add("else_" + currentCond + ": nop");
                        
			removeScope();
			
			return currentCond;
		}
		return null;
	}

}
