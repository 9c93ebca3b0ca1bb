/**
 * Binds a childless name to an empty VariableValue in the current scope and returns the name,
 * without searching outer scopes or adding a data label.
 */
public class ASTFuncVariable extends SimpleNode {

	
	public ASTFuncVariable(int id) {
		super(id);
	}

	public ASTFuncVariable(Minimp p, int id) {
		super(p, id);
	}

	@Override
	public Object interpret() {
		 
		if (jjtGetNumChildren() == 0){
			symtab.put(jjtGetValue().toString(), scope, new VariableValue(""));
			return jjtGetValue().toString();
		}
		
		return null;
	}

	
}
