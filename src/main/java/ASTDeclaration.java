/**
 * Declares a childless name in the current scope unless some scope from the current one down to 0
 * already holds it, and returns the name either way.
 */
public class ASTDeclaration extends SimpleNode {

	
	public ASTDeclaration(int id) {
		super(id);
	}

	public ASTDeclaration(Minimp p, int id) {
		super(p, id);
	}

	@Override
	public Object interpret() {
		 
		if (jjtGetNumChildren() == 0){
			Integer i;
			for(i = scope; i >= 0; --i) {
					if(symtab.get(jjtGetValue().toString(), i) != null) {
					return jjtGetValue().toString();
				}
			}	
			symtab.put(jjtGetValue().toString(), scope, new VariableValue(""));
			// The data label is name_scope; for example, x declared at scope 2 gives "x_2", which
			// is the label ASTVariable loads from.
			dataList.add(jjtGetValue().toString() + "_" + scope);
			return jjtGetValue().toString();
		}
		
		
		return null;
	}

}
