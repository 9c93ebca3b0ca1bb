/**
 * Interprets each child to get a parameter name, binds that name in the current scope to a
 * VariableValue holding null, and returns the names in order.
 */
public class ASTarg_list  extends SimpleNode{

	public ASTarg_list(int id) {
		super(id);
	}

	public ASTarg_list(Minimp p, int id) {
		super(p, id);
	}
	
	/**
	 * Gives this node's own value as text; ASTdef_statement uses it as the function name.
	 */
	public Object getValue() {
		return jjtGetValue().toString();
	}

	@Override
	public Object interpret() {
		String[] values = new String[jjtGetNumChildren()];
 
		for(int i=0; i < jjtGetNumChildren(); i++) {
			values[i] = jjtGetChild(i).interpret().toString();
			symtab.put(values[i], scope, new VariableValue(null));
		}
		
		return values;
	}

}
