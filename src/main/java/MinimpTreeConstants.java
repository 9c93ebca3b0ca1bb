/**
 * Numeric ids for each kind of syntax tree node the Minimp grammar builds, with a parallel table
 * of names so that an id can be turned into a readable node label.
 */
public interface MinimpTreeConstants
{
  public int JJTPROGRAM = 0;
  public int JJTVOID = 1;
  public int JJTEQUAL = 2;
  public int JJTFUNCTION = 3;
  public int JJTARG_LIST = 4;
  public int JJTDEF_STATEMENT = 5;
  public int JJTIF_STATEMENT = 6;
  public int JJTELSE_STATEMENT = 7;
  public int JJTCONDITION = 8;
  public int JJTWHILE_STATEMENT = 9;
  public int JJTRETURN_OP = 10;
  public int JJTPRINT_OP = 11;
  public int JJTCOMP_OP = 12;
  public int JJTADD_SUB_OP = 13;
  public int JJTMUL_DIV_OP = 14;
  public int JJTLIST = 15;
  public int JJTNUMBER = 16;
  public int JJTFUNCVARIABLE = 17;
  public int JJTVARIABLE = 18;
  public int JJTDECLARATION = 19;


  /**
   * Indexed by the ids above, so position and constant must stay aligned: JJTNUMBER is 16 and
   * entry 16 is "Number". A new node kind needs a constant and a name at the same position.
   */
  public String[] jjtNodeName = {
    "Program",
    "void",
    "equal",
    "function",
    "arg_list",
    "def_statement",
    "if_statement",
    "else_statement",
    "condition",
    "while_statement",
    "return_op",
    "print_op",
    "comp_op",
    "add_sub_op",
    "mul_div_op",
    "list",
    "Number",
    "FuncVariable",
    "Variable",
    "Declaration",
  };
}
