/**
 * Resolves a name to the innermost scope that holds it. For a variable, it loads the name's data
 * word into a newly popped register. For a function binding, it interprets the definition's first
 * child and returns a descriptive string.
 */
public class ASTVariable extends SimpleNode {

	public ASTVariable(int id) {
		super(id);
	}

	public ASTVariable(Minimp p, int id) {
		super(p, id);
	}

	@Override
	public Object interpret() {
		
		// Only one id
		if (jjtGetNumChildren() == 0){
			Integer i;
			int varScope = scope;
			for(i = scope; i >= 0; --i) {
					if(symtab.get(jjtGetValue().toString(), i) != null) {
					varScope = i;
					break;
				}
			}	
			// If no scope holds the name, varScope stays at the current scope, so this check
			// fails, an error is printed and null is returned.
			if(!symtab.containsKey(jjtGetValue().toString(), varScope)){
				System.err.println("Undefined variable : " + jjtGetValue().toString());
				return null;
			}
			
			if(!symtab.get(jjtGetValue(), varScope).getClass().isAssignableFrom(VariableValue.class)){
				Node s = (Node)symtab.get(jjtGetValue(), varScope);
				Node n = s.jjtGetChild(0);
				n.interpret();
				return "<function " + jjtGetValue() + " at 0x" + symtab.get(jjtGetValue(), varScope).hashCode() + ">"; 
			}
			
			// The popped register belongs to the returned VariableValue; callers return "$"
			// registers to the pool after use.
			String reg = regValues.pop();
			this.asmBuffer.add("lw " + reg + ", " + jjtGetValue() + "_" + varScope);
			return new VariableValue(reg);
		}
		
		return null;
	}

}
