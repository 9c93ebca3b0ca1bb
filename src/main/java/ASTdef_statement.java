import java.util.ArrayList;
import java.util.HashMap;

/**
 * On first interpretation in a scope, registers a function definition under its name without
 * running its body. It keeps per-call state that ASTfunction and ASTreturn_op read and write.
 */
public class ASTdef_statement extends SimpleNode {
	
	private Integer localScope;
	
	/**
	 * Bindings from this definition's latest call; calls of nested functions copy them in at
	 * scope+1.
	 */
	public HashMap<String, Object> prevValues = new HashMap<String,Object>();
	
	/**
	 * Enclosing definitions, nearest first, collected when the name is registered.
	 */
	public ArrayList<ASTdef_statement> parents = new ArrayList<ASTdef_statement>();
	
	/**
	 * Register that receives a return made inside nested control flow; each call resets it to
	 * null.
	 */
	public String retReg;
	
	/**
	 * Label placed after the inlined body, which nested returns branch to.
	 */
	public String retLabel;

        
	public ASTdef_statement(int id) {
		super(id);
	}

	public ASTdef_statement(Minimp p, int id) {
		super(p, id);
	}

	@Override
	public Object interpret() {

		if(symtab.get(((ASTarg_list)jjtGetChild(0)).getValue().toString(), scope) == null){
			Node currentParent = jjtGetParent();
			while(currentParent != null){
				if(currentParent.getClass().isAssignableFrom(ASTdef_statement.class)){
					parents.add((ASTdef_statement)currentParent);
				}
				currentParent = currentParent.jjtGetParent();
			}
			localScope = scope;
			symtab.put(((ASTarg_list)jjtGetChild(0)).getValue().toString(), localScope, this);
		}
		
		return null;
	}
	
	public Integer getScope(){
		return this.localScope;
	}

	
}
