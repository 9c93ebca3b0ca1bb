/**
 * Returns its child's value from the nearest enclosing definition. As a direct child of that
 * definition with no pending nested return, it hands the result up so ASTfunction ends the call.
 * Otherwise it moves or loads the value into retReg and branches to retLabel, returning null.
 * Outside any definition it evaluates nothing and returns null.
 */
public class ASTreturn_op extends SimpleNode {

	public ASTreturn_op(int id) {
		super(id);
	}

	public ASTreturn_op(Minimp p, int id) {
		super(p, id);
	}

	@Override
	public Object interpret() {
		
		Node currentParent = jjtGetParent();
		
		while (currentParent != null && !ASTdef_statement.class.isAssignableFrom(currentParent.getClass())) {
			currentParent = currentParent.jjtGetParent();
		}
		
		if(currentParent != null){
			Object res = jjtGetChild(0).interpret();
			ASTdef_statement def = (ASTdef_statement)currentParent;
			if(jjtGetParent() == def && def.retReg == null){
				return res;
			}
			// Inside if/while the value goes to the call's register and the call ends there
			if(def.retReg == null){
				// The first nested return of a call allocates the register and a label numbered
				// from the shared condCount.
				def.retReg = regValues.pop();
				def.retLabel = "ret" + condCount++;
			}
			String reg = res.toString();
			if(reg.startsWith("$")){
				asmBuffer.add("move " + def.retReg + ", " + reg);
				regValues.push(reg);
			}else{
				asmBuffer.add("li " + def.retReg + ", " + reg);
			}
			asmBuffer.add("b " + def.retLabel);
			return null;
		}
			
		return null;
	}

}
